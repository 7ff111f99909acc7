// Stand-in for MagicIndicator's title position model: where a title and its text sit in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
}
