// A stand-in for the Play services maps library (com.google.android.gms.maps), which cannot draw a map
// under Robolectric; only the members the app calls. The fragment's view is the map (see GoogleMap);
// getMapAsync answers on the main thread once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        for (OnMapReadyCallback callback : pending) {
            answer(callback);
        }
        pending.clear();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            answer(callback);
        } else {
            pending.add(callback);
        }
    }

    private void answer(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        handler.post(() -> callback.onMapReady(ready));
    }
}
