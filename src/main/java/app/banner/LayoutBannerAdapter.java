/*
 * Abstract banner adapter that creates each page holder from one shared layout sized to fill its
 * page, leaving item binding to subclasses.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;

import app.alsavik.chat.R;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class LayoutBannerAdapter<T> extends BannerAdapter<T, BannerHolder> {

    public LayoutBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.bx, null);
        // Inflating with a null parent drops the layout root's own size attributes, so the page
        // view is explicitly given match-parent width and height here.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(view);
    }

}
