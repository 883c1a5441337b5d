/*
 * Wraps one banner page's view so a RecyclerView adapter can recycle and rebind it.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the view of one banner page. */
public class BannerHolder extends RecyclerView.ViewHolder {

    public BannerHolder(View view) {
        super(view);
    }
}
