/*
 * List adapter that renders PickerData items as rows with a radio button, a name and an optional
 * arrow. Each row is inflated once and then reused, with its ViewHolder kept in the view tag. The
 * selected state, text and arrow visibility are reset on every bind so that reused rows carry
 * nothing over. Callers can supply their own row layout, provided it contains the view ids the
 * binder looks up.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;

import java.util.List;

public class BasePickerAdapter extends ArrayAdapter<PickerData> {

    /**
     * A value of -1 means no custom layout, and getView then uses row_picker_data.
     */
    private int resource;

    public BasePickerAdapter(Context context, List<PickerData> objects) {
        // The -1 layout is never inflated by ArrayAdapter, because getView below is overridden and
        // picks the layout itself.
        super(context, -1, objects);
        this.resource = -1;
    }

    public BasePickerAdapter(Context context, int resource, List<PickerData> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        PickerData pickerData = getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            int resultResource = (resource == -1) ? R.layout.row_picker_data : resource;
            convertView = View.inflate(getContext(), resultResource, null);

            viewHolder = new ViewHolder(convertView);
            // The holder saved in the tag lets recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The checked state and the text are set on every call, so a reused row never shows the
        // previous item's values.
        viewHolder.radioButton.setChecked(pickerData.isSelected());

        if (pickerData.isCustom()) {
            // Custom entries show their value after the name. For example, the name "Length" with
            // the custom value "10" is shown as "Length: 10".
            viewHolder.textViewName.setText(pickerData.getName() + ": " + pickerData.getCustomValue());
        } else {
            viewHolder.textViewName.setText(pickerData.getName());
        }

        // The arrow is shown only for custom entries, and only in layouts that include it.
        if (viewHolder.imageViewArrow != null) {
            int imageVisibility = (pickerData.isCustom()) ? View.VISIBLE : View.GONE;
            viewHolder.imageViewArrow.setVisibility(imageVisibility);
        }

        return convertView;
    }

    // Fields are bound by BasePickerAdapter$ViewHolder$$ViewBinder
    static class ViewHolder {
        RadioButton radioButton;
        TextView textViewName;
        ImageView imageViewArrow;

        /**
         * Binding through ButterKnife fills the three fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
