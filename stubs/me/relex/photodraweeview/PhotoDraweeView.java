// Stand-in for the PhotoDraweeView library's view (the library is not served here), written from its callers: a
// Fresco drawee view that NewsDetailsFragment shows an image in by setPhotoUri; Fresco (served, initialised by
// OnkoApp) fetches and draws it.
package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {

    public PhotoDraweeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoUri(final Uri uri) {
        setImageURI(uri);
    }
}
