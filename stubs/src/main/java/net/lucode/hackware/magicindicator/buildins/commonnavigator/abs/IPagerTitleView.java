package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's page title: told when its page is selected or left. */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
