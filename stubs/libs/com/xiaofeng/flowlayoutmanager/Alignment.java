// A small replacement for flowlayoutmanager (Alignment), which is not served here;
// only the members the app calls.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT
}
