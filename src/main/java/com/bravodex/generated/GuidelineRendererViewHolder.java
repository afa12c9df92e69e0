/*
 * Finds the name text and the image, separator and badge views of one guideline row in the given
 * view once, at construction. It keeps them in public final fields so binding code can set text,
 * icons and visibility without searching again.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.renderables.AutoViewHolder;

public final class GuidelineRendererViewHolder extends AutoViewHolder {

    public final TextView tvName;
    public final ImageView ivFavorite;
    public final ImageView ivFavSelected;
    public final ImageView ivSave;
    public final ImageView ivDelete;
    public final ImageView ivActualize;
    public final ImageView ivSurvey;
    public final View vSurveySeparator;
    public final ImageView ivBadge;
    public final ImageView ivConsultancy;
    public final View vConsultancySeparator;

    public GuidelineRendererViewHolder(final View convertView) {
        super(convertView);

        // Each cast must match the widget type in the row layout, or construction throws a
        // ClassCastException.
        tvName = (TextView) findViewById(R.id.tvName);
        ivFavorite = (ImageView) findViewById(R.id.ivFavorite);
        ivFavSelected = (ImageView) findViewById(R.id.ivFavSelected);
        ivSave = (ImageView) findViewById(R.id.ivSave);
        ivDelete = (ImageView) findViewById(R.id.ivDelete);
        ivActualize = (ImageView) findViewById(R.id.ivActualize);
        ivSurvey = (ImageView) findViewById(R.id.ivSurvey);
        // The two separators are kept as plain View with no cast, so any widget type under these
        // ids is accepted.
        vSurveySeparator = findViewById(R.id.vSurveySeparator);
        ivBadge = (ImageView) findViewById(R.id.ivBadge);
        ivConsultancy = (ImageView) findViewById(R.id.ivConsultancy);
        vConsultancySeparator = findViewById(R.id.vConsultancySeparator);
    }
}
