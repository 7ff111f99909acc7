// Stand-in for MagicIndicator's pager indicator interface: the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' bounds inside the navigator, in page order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
