/*
 * Keeps the game's graphics and audio in public static fields, all backed by one shared libGDX
 * AssetManager. Work happens in two phases. First loadAll queues the atlases, textures and audio
 * through loadImg and loadMusic. Once the manager has loaded them, getAll, getLoading, getImg
 * (which starts with getAnniu) and getMusic fetch the objects and cache them in the fields, and
 * getMultRegion splits numbered atlas frames into arrays. A field stays null until its get method
 * has run, and AssetManager.get throws for an asset that has not finished loading, so the get
 * methods must wait until loading is complete.
 */
package com.pellalia.jigsaw;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

public class Assets {
    /**
     * Every asset fetched here by path belongs to this one static manager, and only dispose
     * releases it.
     */
    public static AssetManager assetManager = new AssetManager();

    public static TextureAtlas mainAtlas, loading;

    public static TextureAtlas anniu, che1, che2, xiangkuang, zhijia, other, control, xiaokuang;

    //加载界面
    public static AtlasRegion bgxiche;
    /**
     * getLoading fills this from the "anim" regions numbered 1 to 8, stored at indexes 0 to 7.
     */
    public static AtlasRegion[] anim = new AtlasRegion[8];
    public static AtlasRegion[] jindutiao = new AtlasRegion[2];

    //Anniu
    public static AtlasRegion cajin, color, haimian, mabu, maojin, shuiqiang, danzi;
    public static AtlasRegion penhuishuazi, penqishuazi;
    public static AtlasRegion penshui, penwu;
    public static AtlasRegion tip, shuaziyanse;
    public static AtlasRegion title, qicheshuidi;
    /**
     * getAll fills this from the "widget" regions numbered 0 to 9.
     */
    public static AtlasRegion[] tuzhang = new AtlasRegion[10];
    public static AtlasRegion[] btn_play = new AtlasRegion[2];
    public static AtlasRegion[] btn_rate = new AtlasRegion[2];
    public static AtlasRegion[] btn_back = new AtlasRegion[2];
    public static AtlasRegion[] btn_next = new AtlasRegion[2];
    /**
     * Holds three frames, where the other buttons hold two, and getAnniu reads all three.
     */
    public static AtlasRegion[] btn_sound = new AtlasRegion[3];
    public static AtlasRegion[] btn_danzi = new AtlasRegion[2];
    public static AtlasRegion[] btn_haimian = new AtlasRegion[2];
    public static AtlasRegion[] btn_maojin = new AtlasRegion[2];
    public static AtlasRegion[] btn_penwu = new AtlasRegion[2];
    public static AtlasRegion[] btn_penshui = new AtlasRegion[2];
    public static AtlasRegion[] btn_seta = new AtlasRegion[2];
    public static AtlasRegion[] btn_setb = new AtlasRegion[2];
    public static AtlasRegion[] btn_setc = new AtlasRegion[2];
    public static AtlasRegion[] btn_setd = new AtlasRegion[2];
    public static AtlasRegion[] btn_huanlun = new AtlasRegion[2];
    public static AtlasRegion[] btn_shuazi = new AtlasRegion[2];
    public static AtlasRegion[] btn_wenshen = new AtlasRegion[2];
    public static AtlasRegion[] btn_yinzhang = new AtlasRegion[2];
    public static AtlasRegion[] btn_close = new AtlasRegion[2];
    public static AtlasRegion[] btn_camera = new AtlasRegion[2];
    public static AtlasRegion[] btn_mail = new AtlasRegion[2];
    public static AtlasRegion[] btn_home = new AtlasRegion[2];
    public static AtlasRegion[] btn_retry = new AtlasRegion[2];
    public static AtlasRegion[] btn_speedup = new AtlasRegion[2];
    public static AtlasRegion[] btn_speeddown = new AtlasRegion[2];

    //che
    public static AtlasRegion[] che = new AtlasRegion[20];

    //xiangkuang
    public static AtlasRegion[] dian = new AtlasRegion[2];
    public static AtlasRegion[] jiantoul = new AtlasRegion[2];
    public static AtlasRegion[] jiantour = new AtlasRegion[2];
    public static AtlasRegion[] selectcarbar = new AtlasRegion[2];
    public static AtlasRegion selectcar;
    /**
     * Filled from the "che" regions numbered 1 to 20 in the xiangkuang atlas, so entry k holds
     * region k + 1.
     */
    public static AtlasRegion[] cheThumb = new AtlasRegion[20];

    //Zhijia
    public static AtlasRegion haimianzhijia, henggan, pentou, dagunshua, zhezhao;
    public static AtlasRegion[] penshuigan = new AtlasRegion[2];

    //Other
    public static AtlasRegion dashboard, point;

    //Control
    public static AtlasRegion cleaner, fdj, fdjbg, jiyou, towel, youbiao, youbiaozz, youqiang, youxiang, youxiangzhezhao;
    public static AtlasRegion[] banana = new AtlasRegion[2];
    public static AtlasRegion[] engine = new AtlasRegion[2];
    public static AtlasRegion[] oil = new AtlasRegion[2];
    /**
     * The trash and cl arrays use offset 0, so their frames are read from index 0 upward.
     */
    public static AtlasRegion[] trash = new AtlasRegion[10];
    public static AtlasRegion[] cl = new AtlasRegion[5];

    // complete UI
    public static AtlasRegion finish_line;
    public static AtlasRegion bgauto;
    public static AtlasRegion quan;
    public static AtlasRegion btn_comment, btn_later;
    public static AtlasRegion comment_bg, bgzhezhao, complete_bg;

    //小框
    public static AtlasRegion[] lz = new AtlasRegion[20];
    /**
     * Filled from the "wujian" regions of the xiaokuang atlas, while phKuang comes from "ph" and
     * lz from "lz", all starting at index 1.
     */
    public static AtlasRegion[] zsKuang = new AtlasRegion[20];
    public static AtlasRegion[] phKuang = new AtlasRegion[20];
    public static AtlasRegion yansedizi;
    public static AtlasRegion yansekuai;

    /**
     * This only queues assets, so none is usable until the manager's updates report completion.
     * Texture.setAssetManager makes libGDX reload managed textures through this manager after the
     * GL context is lost.
     */
    public static void loadAll() {
        loadImg();
        loadMusic();
        Texture.setAssetManager(assetManager);
    }

    /**
     * getMusic assigns these handles, so they stay null until it runs.
     */
    public static Music bgmusic, shower;
    public static Sound ranfa, camera, main_button, sub_button, sound_cleaner,
            sound_engine, sound_jiayou,sound_pop, sound_star, sound_cl,
            sound_pick,sound_return,sound_snap, sound_cheer, sound_widget, sound_paint,timeup;

    public static void loadImg() {
        // Every image path gets the Settings.atlapath prefix, and the get calls must use the same
        // full string as their key.
        assetManager.load(Settings.atlapath + "data.txt", TextureAtlas.class);
        assetManager.load(Settings.atlapath + "cat_bg.png", Texture.class);
        assetManager.load(Settings.atlapath + "pingtu_bg.png", Texture.class);
        assetManager.load(Settings.atlapath + "fill_bg.png", Texture.class);
        // Queues two textures per level, with names ending in the level index, for example
        // "…0.png" up to "…(MAX_LEVEL-1).png". That makes 2 × MAX_LEVEL files in all.
        for (int i = 0; i < Settings.MAX_LEVEL; i++) {
            assetManager.load(Settings.atlapath + Settings.JigsawPicName + i + ".png", Texture.class);
            assetManager.load(Settings.atlapath + Settings.ColorPicName + i + ".png", Texture.class);
        }
    }

    public static void loadMusic() {
        // The first two files load as Music, which libGDX streams; the rest load as Sound, which
        // is decoded fully into memory for short effects.
        assetManager.load("sound/bgm.mp3", Music.class);
        assetManager.load("sound/shower.mp3", Music.class);
        assetManager.load("sound/ranfa.mp3", Sound.class);
        assetManager.load("sound/cleaner.mp3", Sound.class);
        assetManager.load("sound/engine.mp3", Sound.class);
        assetManager.load("sound/cl.mp3", Sound.class);
        assetManager.load("sound/jiayou.mp3", Sound.class);
        assetManager.load("sound/main_button.mp3", Sound.class);
        assetManager.load("sound/sub_button.mp3", Sound.class);
        assetManager.load("sound/camera.mp3", Sound.class);
        assetManager.load("sound/cheer.mp3", Sound.class);
        assetManager.load("sound/pop.mp3", Sound.class);
        assetManager.load("sound/getStar.mp3", Sound.class);
        assetManager.load("sound/partPick.mp3", Sound.class);
        assetManager.load("sound/back.mp3", Sound.class);
        assetManager.load("sound/partSnap.mp3", Sound.class);
        assetManager.load("sound/sound_widget.mp3", Sound.class);
        assetManager.load("sound/sound_paint.mp3", Sound.class);
        assetManager.load("sound/timeup.mp3",Sound.class);
    }

    public static void getAll() {
        // This key must match the one queued in loadImg exactly, or get throws.
        mainAtlas = assetManager.get(Settings.atlapath + "data.txt", TextureAtlas.class);
        // Uses offset 0, so tuzhang[0] is "widget" index 0 (or "widget0").
        getMultRegion(mainAtlas, Assets.tuzhang, "widget", 10);
        getMusic();
    }

    public static void getLoading() {
        loading = assetManager.get(Settings.atlapath + "loading.txt", TextureAtlas.class);
        // With offset 1, anim[0] receives "anim" index 1 and anim[7] receives index 8.
        getMultRegion(loading, Assets.anim, "anim", 8, 1);
        getMultRegion(loading, Assets.jindutiao, "loading", 2, 1);
        // findRegion returns null when the atlas has no region of that name, and this field then
        // stays null.
        bgxiche = loading.findRegion("bgxiche");
    }

    public static void getImg() {
        getAnniu();
        che1 = assetManager.get(Settings.atlapath + "che1.txt", TextureAtlas.class);
        che2 = assetManager.get(Settings.atlapath + "che2.txt", TextureAtlas.class);
        // che[0..9] come from che1 as "car" 1 to 10. The loop below then fills che[10..19] from
        // che2 with i + 1, which is 11 to 20, so the numbering carries on across the two atlases.
        getMultRegion(che1, Assets.che, "car", 10, 1);
        for (int i = 10; i < 20; i++) {
            // Unlike getMultRegion, this lookup has no fallback to a name with the number
            // appended, so a missing indexed region leaves null.
            Assets.che[i] = Assets.che2.findRegion("car", i + 1);
        }
        //Xiangkuang;
        xiangkuang = assetManager.get(Settings.atlapath + "xiangkuang.txt", TextureAtlas.class);
        getMultRegion(xiangkuang, dian, "dian", 2);
        getMultRegion(xiangkuang, jiantoul, "jiantoul", 2);
        getMultRegion(xiangkuang, jiantour, "jiantour", 2);
        getMultRegion(xiangkuang, selectcarbar, "selectcarbar", 2);
        // The 20 thumbnails are "che" 1 to 20 in this atlas and are kept apart from the che array,
        // which comes from the car atlases.
        getMultRegion(xiangkuang, cheThumb, "che", 20, 1);
        selectcar = xiangkuang.findRegion("selectcar");

        //XiaoKuang
        xiaokuang = assetManager.get(Settings.atlapath + "xiaokuang.txt", TextureAtlas.class);
        getMultRegion(xiaokuang, lz, "lz", 20, 1);
        getMultRegion(xiaokuang, phKuang, "ph", 20, 1);
        // zsKuang reads the region name "wujian", not its own field name.
        getMultRegion(xiaokuang, zsKuang, "wujian", 20, 1);
        yansedizi = xiaokuang.findRegion("yansedizi");
        yansekuai = xiaokuang.findRegion("yansekuai");

        //Zhijia;
        zhijia = assetManager.get(Settings.atlapath + "zhijia.txt", TextureAtlas.class);
        haimianzhijia = zhijia.findRegion("haimianzhijia");
        henggan = zhijia.findRegion("henggan");
        pentou = zhijia.findRegion("pentou");
        dagunshua = zhijia.findRegion("dagunshua");
        zhezhao = zhijia.findRegion("zhezhao");
        getMultRegion(zhijia, penshuigan, "penshuigan", 2);

        //Other;
        other = assetManager.get(Settings.atlapath + "other.txt", TextureAtlas.class);
        dashboard = other.findRegion("dashboard");
        point = other.findRegion("point");
        // The lookup key "complet_bg" is spelled differently from the field and must match the
        // name inside the atlas.
        complete_bg = other.findRegion("complet_bg");
        finish_line = other.findRegion("finish_line");
        bgauto = other.findRegion("bgauto");
        quan = other.findRegion("quan");
        btn_comment = other.findRegion("btn_comment");
        btn_later = other.findRegion("btn_later");
        comment_bg = other.findRegion("comment_bg");
        bgzhezhao = other.findRegion("bgzhezhao");

        //Control
        control = assetManager.get(Settings.atlapath + "control.txt", TextureAtlas.class);
        getMultRegion(control, banana, "banana", 2);
        getMultRegion(control, engine, "engine", 2);
        getMultRegion(control, oil, "oil", 2);
        getMultRegion(control, trash, "trash", 10);
        getMultRegion(control, cl, "cl", 5);

        cleaner = control.findRegion("cleaner");
        fdj = control.findRegion("fdj");
        fdjbg = control.findRegion("fdjbg");
        jiyou = control.findRegion("jiyou");
        // Takes the region "maojin" from the control atlas, which is a separate region from the
        // maojin field that getAnniu reads from the anniu atlas.
        towel = control.findRegion("maojin");
        youbiao = control.findRegion("youbiao");
        youbiaozz = control.findRegion("youbiaozz");
        youqiang = control.findRegion("youqiang");
        youxiang = control.findRegion("youxiang");
        youxiangzhezhao = control.findRegion("youxiangzhezhao");
    }

    public static void getAnniu() {
        // getImg calls this first, and it needs anniu.txt to be loaded already, as every atlas get
        // here does.
        anniu = assetManager.get(Settings.atlapath + "anniu.txt", TextureAtlas.class);
        getMultRegion(anniu, btn_play, "btn_play", 2);
        getMultRegion(anniu, btn_rate, "btn_rate", 2);
        getMultRegion(anniu, btn_back, "btn_back", 2);
        getMultRegion(anniu, btn_next, "btn_next", 2);
        // The only button read with three frames, indexes 0 to 2.
        getMultRegion(anniu, btn_sound, "btn_sound", 3);
        getMultRegion(anniu, btn_danzi, "btn_danzi", 2);
        getMultRegion(anniu, btn_haimian, "btn_haimian", 2);
        getMultRegion(anniu, btn_maojin, "btn_maojin", 2);
        getMultRegion(anniu, btn_penwu, "btn_penwu", 2);
        getMultRegion(anniu, btn_penshui, "btn_penshui", 2);
        getMultRegion(anniu, btn_seta, "btn_seta", 2);
        getMultRegion(anniu, btn_setb, "btn_setb", 2);
        getMultRegion(anniu, btn_setc, "btn_setc", 2);
        getMultRegion(anniu, btn_setd, "btn_setd", 2);
        getMultRegion(anniu, btn_huanlun, "btn_huanlun", 2);
        getMultRegion(anniu, btn_shuazi, "btn_shuazi", 2);
        getMultRegion(anniu, btn_wenshen, "btn_wenshen", 2);
        getMultRegion(anniu, btn_yinzhang, "btn_yinzhang", 2);
        getMultRegion(anniu, btn_close, "btn_close", 2);
        getMultRegion(anniu, btn_camera, "btn_camera", 2);
        getMultRegion(anniu, btn_mail, "btn_mail", 2);
        getMultRegion(anniu, btn_home, "btn_home", 2);
        getMultRegion(anniu, btn_retry, "btn_retry", 2);
        getMultRegion(anniu, btn_speedup, "btn_speedup", 2);
        getMultRegion(anniu, btn_speeddown, "btn_speeddown", 2);

        cajin = anniu.findRegion("cajin");
        color = anniu.findRegion("color");
        haimian = anniu.findRegion("haimian");
        mabu = anniu.findRegion("mabu");
        maojin = anniu.findRegion("maojin");
        danzi = anniu.findRegion("danzi");
        penhuishuazi = anniu.findRegion("penhuishuazi");
        penqishuazi = anniu.findRegion("penqishuazi");
        penshui = anniu.findRegion("penshui");
        shuiqiang = anniu.findRegion("shuiqiang");
        penwu = anniu.findRegion("penwu");
        tip = anniu.findRegion("tip");
        shuaziyanse = anniu.findRegion("shuaziyanse");
        title = anniu.findRegion("title");
        qicheshuidi = anniu.findRegion("qicheshuidi");
    }

    /**
     * getAll reaches this through its own call, and every path must have been queued by loadMusic
     * and fully loaded.
     */
    public static void getMusic() {
        bgmusic = assetManager.get("sound/bgm.mp3", Music.class);
        shower = assetManager.get("sound/shower.mp3", Music.class);
        ranfa = assetManager.get("sound/ranfa.mp3", Sound.class);
        main_button = assetManager.get("sound/main_button.mp3", Sound.class);
        sub_button = assetManager.get("sound/sub_button.mp3", Sound.class);
        camera = assetManager.get("sound/camera.mp3", Sound.class);
        sound_cleaner = assetManager.get("sound/cleaner.mp3", Sound.class);
        sound_cl = assetManager.get("sound/cl.mp3", Sound.class);
        sound_jiayou = assetManager.get("sound/jiayou.mp3", Sound.class);
        sound_engine = assetManager.get("sound/engine.mp3", Sound.class);
        sound_cheer = assetManager.get("sound/cheer.mp3", Sound.class);
        sound_pop = assetManager.get("sound/pop.mp3", Sound.class);
        sound_star = assetManager.get("sound/getStar.mp3", Sound.class);
        sound_pick = assetManager.get("sound/partPick.mp3", Sound.class);
        sound_return = assetManager.get("sound/back.mp3", Sound.class);
        sound_snap = assetManager.get("sound/partSnap.mp3", Sound.class);
        sound_widget = assetManager.get("sound/sound_widget.mp3", Sound.class);
        sound_paint = assetManager.get("sound/sound_paint.mp3", Sound.class);
        timeup=assetManager.get("sound/timeup.mp3",Sound.class);
    }

    /**
     * 拿到加载的资源
     */
    public static Texture getAssetTexture(String url) {
        Texture texture;
        boolean isLoad = false;
        // The on-demand path: if the texture is not loaded yet, it is queued, and finishLoading
        // blocks the calling thread until the whole queue is done, including any other pending
        // assets.
        if (!assetManager.isLoaded(url, Texture.class)) {
            assetManager.load(url, Texture.class);
            assetManager.finishLoading();
            isLoad = true;
        }
        texture = assetManager.get(url, Texture.class);
        // The linear filter is set only when this call did the loading. A texture already in the
        // manager, such as one queued by loadImg, keeps whatever filter it has.
        if (isLoad) texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        return texture;
    }

    /**
     * 拿到图片
     */
    public static Texture getTexture(String url) {
        // Built directly, outside the manager, so the caller owns this texture and dispose below
        // does not release it.
        Texture texture = new Texture(url);
        texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        return texture;
    }

    public static void getMultRegion(TextureAtlas mainAtlas, TextureAtlas.AtlasRegion[] td, String name,
                                     int length) {
        // Offset 0 makes td[i] come from index i, so length 2 reads indexes 0 and 1.
        getMultRegion(mainAtlas, td, name, length, 0);
    }

    public static void getMultRegion(TextureAtlas mainAtlas,
                                     TextureAtlas.AtlasRegion[] td, String name, int length, int offset) {
        // Example: name "lz", offset 1, i = 0. It first tries the region "lz" with index 1. If
        // that is null, it tries the region named "lz1". If both are missing, the slot stays null.
        // td must have at least length slots, or the store throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            td[i] = mainAtlas.findRegion(name, i + offset);
            if (td[i] == null)
                td[i] = mainAtlas.findRegion(name + (i + offset));
        }
    }

    /**
     * Collects every loaded atlas, texture and music object from the manager into local arrays and
     * disposes each of them directly.
     */
    public static void dispose() {
        Array<TextureAtlas> ts = new Array<TextureAtlas>();
        Array<Texture> ts1 = new Array<Texture>();
        Array<Music> ts2 = new Array<Music>();
        assetManager.getAll(TextureAtlas.class, ts);
        assetManager.getAll(Texture.class, ts1);
        assetManager.getAll(Music.class, ts2);
        // The count is taken before popping, so the loop runs exactly the original size and
        // empties the array from the end.
        for (int i = ts.size - 1; i >= 0; i--) {
            TextureAtlas t = ts.pop();
            t.dispose();
        }
        for (int i = ts1.size - 1; i >= 0; i--) {
            Texture t = ts1.pop();
            t.dispose();
        }
        for (int i = ts2.size - 1; i >= 0; i--) {
            Music t = ts2.pop();
            t.dispose();
        }
        // Disposing the manager releases whatever it still holds, including Sound objects, and
        // stops pending loads. The static field is not replaced, so it is not reloaded here
        // afterwards.
        assetManager.dispose();
    }

}
