/*
 * Keeps only the projects whose status equals PUBLISHED, in their original order. The model
 * applies the single instance after it has recorded the raw page size.
 */
package com.zalnolin.scout.presentation.donations;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class PublishedFilter implements Function<List<DonationsProject>, List<DonationsProject>> {

    private static final String FILTERED_STATUS = "PUBLISHED";

    public static final PublishedFilter INSTANCE = new PublishedFilter();

    @Override
    public List<DonationsProject> apply(List<DonationsProject> it) {
        // Builds a new list and leaves the input page unchanged. A page with no published project
        // gives an empty list.
        List<DonationsProject> list = new ArrayList<>();
        for (DonationsProject project : it) {
            // Calling equals on the constant means a null status is skipped instead of throwing.
            if (FILTERED_STATUS.equals(project.getStatus())) {
                list.add(project);
            }
        }
        return list;
    }
}
