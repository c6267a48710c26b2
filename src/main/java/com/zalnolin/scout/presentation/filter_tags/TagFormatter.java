/*
 * Holds the tag text rules: format hands back the tag it receives unchanged, and isValidTag
 * rejects any tag that contains a whitespace character.
 */
package com.zalnolin.scout.presentation.filter_tags;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public class TagFormatter {
    private static final Pattern WHITESPACE;

    public String format(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return tag;
    }

    public boolean isValidTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // find() searches the whole string for one whitespace match, so "a b" fails and "ab"
        // passes.
        return !WHITESPACE.matcher(tag).find();
    }

    static {
        Pattern compile = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(\"\\\\s\")");
        WHITESPACE = compile;
    }
}
