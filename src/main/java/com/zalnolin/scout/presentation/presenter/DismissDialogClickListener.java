package com.zalnolin.scout.presentation.presenter;

import android.content.DialogInterface;

import g.s;
import g.y.c.p;
import g.y.d.k_2;
import g.y.d.l_2;

/**
 * Stateless, so the single shared instance can serve every dialog.
 */
final class DismissDialogClickListener extends l_2 implements p<DialogInterface, Integer, s> {
    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    DismissDialogClickListener() {
        super(2);
    }

    @Override
    public s a(DialogInterface dialog, Integer which) {
        onClick(dialog, which.intValue());
        return s.a;
    }

    /**
     * Dismisses the dialog whichever button was pressed. which is ignored.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        k_2.e(dialogInterface, "dialog");

        dialogInterface.dismiss();
    }
}
