/*
 * Finds the single name text view in the given search result row once, at construction, and keeps
 * it in a public final field.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class SearchResultItemRendererViewHolder extends AutoViewHolder {

    public final TextView tvName;

    public SearchResultItemRendererViewHolder(final View convertView) {
        super(convertView);

        tvName = (TextView) findViewById(R.id.tvName);
    }
}
