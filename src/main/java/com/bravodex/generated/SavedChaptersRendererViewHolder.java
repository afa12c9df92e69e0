/*
 * Finds the single chapter name text view in the given row view once, at construction, and keeps
 * it in a public final field.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class SavedChaptersRendererViewHolder extends AutoViewHolder {

    public final TextView tvListChapterName;

    public SavedChaptersRendererViewHolder(final View convertView) {
        super(convertView);

        tvListChapterName = (TextView) findViewById(R.id.tvListChapterName);
    }
}
