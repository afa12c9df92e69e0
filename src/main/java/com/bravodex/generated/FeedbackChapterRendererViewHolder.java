/*
 * Finds the chapter name text view and a linear layout in the given row view once, at
 * construction, and keeps them in public final fields for binding code to reuse.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class FeedbackChapterRendererViewHolder extends AutoViewHolder {

    public final TextView tvChapterName;
    public final LinearLayout listItemHolder;

    public FeedbackChapterRendererViewHolder(final View convertView) {
        super(convertView);

        // Each cast throws a ClassCastException if the view under that id is not of the expected
        // type.
        tvChapterName = (TextView) findViewById(R.id.tvChapterName);
        listItemHolder = (LinearLayout) findViewById(R.id.listItemHolder);
    }
}
