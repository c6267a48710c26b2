/*
 * Hides the soft keyboard, then runs a callback. If a view has focus, the callback is posted on
 * that view 100 ms after the hide request. If nothing has focus, a new View supplies the window
 * token and the callback runs at once.
 */
package com.zalnolin.scout.presentation.create

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHider(private val activity: Activity) {

    fun hideKeyboard(onKeyboardHidden: () -> Unit) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // With no focused view there is no on-screen keyboard to wait for, so the callback runs
        // right away.
        if (view == null) {
            view = View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            onKeyboardHidden()
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.postDelayed(CallbackRunnable(onKeyboardHidden), 100)
        }
    }

    private class CallbackRunnable(private val callback: () -> Unit): Runnable {
        override fun run() {
            callback()
        }
    }
}
