/*
 * The fixed set of actions that an actions view can show. Each constant supplies its own label
 * string and small icon drawable through ActionItem. Each one also carries an integer from 1 to 7
 * in declaration order, which is kept in a private field.
 */
package com.zalnolin.scout.presentation.common.actions_view;

import org.scout.android.R;

public enum ActionType implements ActionItem {
    /**
     * ActionsView uses COMMENTS and SHARE as its sample tiles in the layout editor preview.
     */
    COMMENTS(1) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_comments;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_comment_sm;
        }
    },
    SHARE(2) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_share;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_share_sm;
        }
    },
    RSVP(3) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_rsvp;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_calendar_gray;
        }
    },
    EDIT(4) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_edit;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_edit_sm;
        }
    },
    DONATE(5) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_donate;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_donate_sm_white;
        }
    },
    VIEW(6) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_view;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_file_sm_gray;
        }
    },
    /**
     * This constant has its own label and a gray icon, unlike the white icon used by DONATE.
     */
    DONATE_INACTIVE(7) {
        @Override
        public int getTextRes() {
            return R.string.actions_view_item_donate_inactive;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_going_gray_sm;
        }
    };

    private final int value;

    ActionType(int value) {
        this.value = value;
    }
}
