package com.zalnolin.scout.domain.model.user_profile;

import kotlin.text.StringsKt;

public interface WithFullName {
    String getFirstName();

    String getLastName();

    String getUserName();

    String getFullName();

    public static final class DefaultImpls {
        /**
         * Whitespace-only names count as blank. "Ann"/"Lee" gives "Ann Lee". "Ann"/"" gives "Ann".
         * A blank first name falls back to the user name even when a last name is present.
         */
        public static String getFullName(WithFullName withFullName) {
            return (StringsKt.isBlank(withFullName.getFirstName()) || StringsKt.isBlank(withFullName.getLastName())) ? !StringsKt.isBlank(withFullName.getFirstName()) ? withFullName.getFirstName() : withFullName.getUserName() : withFullName.getFirstName() + " " + withFullName.getLastName();
        }
    }
}
