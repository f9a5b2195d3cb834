// Stand-in for MagicIndicator's IPagerIndicator: a mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library's indicator gets position data instead of views, and also gets scroll callbacks.
 */
public interface IPagerIndicator {

    /** Titles in page order, laid out in the same coordinates as the indicator. */
    void onTitlesLaidOut(List<View> titleViews);

    void onPageSelected(int position);
}
