package com.zalnolin.scout.presentation.common;

/**
 * Formats unix time (seconds) to string
 */
public interface TimeFormatter {
    /**
     * @param time - unix time in seconds
     * @return formatted value
     */
    String format(long time);
}
