/*
 * Finds the literature number and name text views in the given row view once, at construction, and
 * keeps them in public final fields.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class LiteratureRendererViewHolder extends AutoViewHolder {

    public final TextView tvLiteratureNumber;
    public final TextView tvLiteratureName;

    public LiteratureRendererViewHolder(final View convertView) {
        super(convertView);

        // Both lookups are cast to TextView, so a different widget under these ids throws a
        // ClassCastException.
        tvLiteratureNumber = (TextView) findViewById(R.id.tvLiteratureNumber);
        tvLiteratureName = (TextView) findViewById(R.id.tvLiteratureName);
    }
}
