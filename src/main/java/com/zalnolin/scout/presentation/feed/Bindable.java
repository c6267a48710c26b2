/*
 * Contract for view holders that fill their views from one data item.
 */
package com.zalnolin.scout.presentation.feed;

public interface Bindable<DataType> {

  void bind(DataType data);

}
