/*
 * Callbacks through which the game core reaches the host platform: exit, share, dialogs, rating
 * prompts, ads, pause notices, child mode and privacy. GameScreen calls goToShare after its
 * screenshot animation ends.
 */
package com.pellalia.jigsaw;

public interface IActivityRequestHandler {
    public void esc();

    public void goToShare();


    public void showAlertDialog(final String str);

    public void commentNow();

    public void commentLater();

    public void rate();

    public void initAd();

    public void showBanner();

    public void hideBanner();

    String[] IOS_IAP_ITEMS = {

    };

    public String getCommentKey();

    public boolean showMode();

    public void gamePause(int i);

    public boolean isChildMode();

    public void setChildMode(boolean isChild);

    public boolean showPrivacy(int i);

}
