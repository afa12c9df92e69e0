/*
 * Links each renderer type to a row layout and each row layout to a view holder class. getLayoutId
 * picks the layout for a renderer. createViewHolder then takes that layout id, has createView
 * build the row view, and wraps the view in the matching holder. Each of the six layouts returned
 * by getLayoutId has a branch in createViewHolder, so adding a renderer needs a new line in both
 * methods.
 */
package com.bravodex.generated;

import android.view.View;
import android.view.ViewGroup;

import com.ixlero.leitlinienprogramm.R;
import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

import ixlero.leitlinienprogramm.com.renderers.FeedbackChapterRenderer;
import ixlero.leitlinienprogramm.com.renderers.GuidelineRenderer;
import ixlero.leitlinienprogramm.com.renderers.LiteratureRenderer;
import ixlero.leitlinienprogramm.com.renderers.NewsFeedRenderer;
import ixlero.leitlinienprogramm.com.renderers.SavedChaptersRenderer;
import ixlero.leitlinienprogramm.com.renderers.SearchResultItemRenderer;

public final class ViewHolderFactoryImpl extends AutoViewHolderFactory {
    @Override
    public int getLayoutId(final IRenderer renderer) {
        // Checks run in order and the first instanceof match wins, so a renderer subclassing two
        // of these types would get the earlier layout.
        if (renderer instanceof GuidelineRenderer) return R.layout.item_guidline;
        if (renderer instanceof SearchResultItemRenderer) return R.layout.item_search_result;
        if (renderer instanceof NewsFeedRenderer) return R.layout.item_news_feed;
        if (renderer instanceof FeedbackChapterRenderer) return R.layout.item_feedback_chapter;
        if (renderer instanceof SavedChaptersRenderer) return R.layout.item_chapter;
        if (renderer instanceof LiteratureRenderer) return R.layout.item_literature;
        // A renderer of none of these types gets -1 instead of a layout id.
        return -1;
    }

    @Override
    public AutoViewHolder createViewHolder(final ViewGroup container, final int layoutId) {
        // createView runs before the id is matched, so it is called even for an id that then falls
        // through to null.
        final View convertView = createView(container, layoutId);
        if (layoutId == R.layout.item_chapter) return new SavedChaptersRendererViewHolder(convertView);
        if (layoutId == R.layout.item_search_result) return new SearchResultItemRendererViewHolder(convertView);
        if (layoutId == R.layout.item_feedback_chapter) return new FeedbackChapterRendererViewHolder(convertView);
        if (layoutId == R.layout.item_guidline) return new GuidelineRendererViewHolder(convertView);
        if (layoutId == R.layout.item_literature) return new LiteratureRendererViewHolder(convertView);
        if (layoutId == R.layout.item_news_feed) return new NewsFeedRendererViewHolder(convertView);
        // Any layout id not listed above yields no holder.
        return null;
    }
}
