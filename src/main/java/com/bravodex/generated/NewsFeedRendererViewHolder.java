/*
 * Finds the news title and date text views and the wrapping ConstraintLayout in the given row view
 * once, at construction, and keeps them in public final fields.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class NewsFeedRendererViewHolder extends AutoViewHolder {

    public final TextView tvNewsTitle;
    public final TextView tvNewsDate;
    public final ConstraintLayout clNewsItemWrapper;

    public NewsFeedRendererViewHolder(final View convertView) {
        super(convertView);

        tvNewsTitle = (TextView) findViewById(R.id.tvNewsTitle);
        tvNewsDate = (TextView) findViewById(R.id.tvNewsDate);
        // The cast is to the androidx ConstraintLayout, so the row layout must use that class
        // under this id or a ClassCastException is thrown.
        clNewsItemWrapper = (ConstraintLayout) findViewById(R.id.clNewsItemWrapper);
    }
}
