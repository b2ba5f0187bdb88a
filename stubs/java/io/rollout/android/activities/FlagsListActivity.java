/*
 * Stand-in for io.rollout.android.activities.FlagsListActivity, the Rollout SDK's developer screen
 * (SDK not served). A plain Activity listing each flag read so far or set on the dashboard, with the value in force.
 */
package io.rollout.android.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rollout.android.Rox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlagsListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, Object> flag : Rox.dynamicAPI().flags().entrySet()) {
            rows.add(flag.getKey() + " = " + flag.getValue());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
