// Stand-in for the ad SDK's Config: the GDT ad ids, set by SDK.setAdConfig.
package com.perfectgames.mysdk;

public class Config {
    public static String GDT_APP_ID;
    public static String GDT_SPLASH_ID;
    public static String GDT_BANNER_ID;
    public static String GDT_INTER_ID;
    public static String GDT_REWARD_ID;
}
