// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator shows and drives.
package net.lucode.hackware.magicindicator.abs;

/**
 * Has no detach, data-change or scroll callbacks, which the library's interface declares.
 */
public interface IPagerNavigator {

    /** Called when the navigator is put into a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
