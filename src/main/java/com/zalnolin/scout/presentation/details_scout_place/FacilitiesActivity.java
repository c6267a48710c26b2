/*
 * Shows a read-only list of facilities, with both the list and the screen title taken from the
 * intent. createIntent packs the title and a copy of the list under two string keys that onCreate
 * reads back, so the keys in both places must match. Each facility becomes a two-line row of name
 * and category, and the Up button closes the screen.
 */
package com.zalnolin.scout.presentation.details_scout_place;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalnolin.scout.domain.model.facilities.Facility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.scout.android.R;

/**
 * Lists the facilities of one scout place, each with its category, under the place's title.
 */
public final class FacilitiesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This works because setSupportActionBar installed the toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("facilitiesTitleKey"));
        List<Map<String, String>> rows = new ArrayList<>();
        // Expects the extra to be present, as createIntent always puts it.
        ArrayList<Facility> facilities = getIntent().getParcelableArrayListExtra("facilitiesKey");
        for (Facility facility : facilities) {
            // One map per row, keyed by the same names the adapter maps onto text1 and text2.
            Map<String, String> row = new HashMap<>();
            row.put("name", facility.getName());
            row.put("category", facility.getCategory());
            rows.add(row);
        }
        ((ListView) findViewById(R.id.facilitiesList)).setAdapter(new SimpleAdapter(this, rows,
                android.R.layout.simple_list_item_2, new String[]{"name", "category"},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow arrives as android.R.id.home, and finish returns to the screen
        // below instead of starting a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String title, List<Facility> facilities) {
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type, which also requires Facility to be Parcelable.
            return new Intent(context, FacilitiesActivity.class).putExtra("facilitiesTitleKey", title)
                    .putParcelableArrayListExtra("facilitiesKey", new ArrayList<>(facilities));
        }
    }
}
