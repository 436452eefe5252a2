package com.taltadex.kkkwan.resources;

/** Automatically generated class. Do not modify. */          
public final class R { 
    public static final class xml { 
        public static final int provide_path=0x7f030000; 
    }

    public static final class style { 
        public static final int FswyTransparent=0x7f060000; 
        public static final int UnityThemeSelector=0x7f060001; 
    }

    public static final class string { 
        public static final int app_name=0x7f050000; 
    }

    public static final class drawable { 
        public static final int app_banner=0x7f020000; 
        public static final int app_icon=0x7f020001; 
        public static final int sygame_splash=0x7f020002; 
    }

    public static final class color { 
        public static final int fswy_transparent=0x7f040022; 
        public static final int sjblack=0x7f040001; 
        public static final int sjblue_d=0x7f040009; 
        public static final int sjblue_one=0x7f040014; 
        public static final int sjblue_s=0x7f040006; 
        public static final int sjgift_copy_button=0x7f040021; 
        public static final int sjgift_copy_button_02=0x7f040020; 
        public static final int sjgift_top_bcolor=0x7f04001f; 
        public static final int sjgray=0x7f040004; 
        public static final int sjgray_white_title=0x7f040010; 
        public static final int sjgreen=0x7f04000c; 
        public static final int sjgrey_pay=0x7f040007; 
        public static final int sjicon_blue=0x7f04000f; 
        public static final int sjicon_gift_list_default=0x7f04000e; 
        public static final int sjline_color=0x7f04000b; 
        public static final int sjlist_head_prompt=0x7f04000d; 
        public static final int sjnews_content_close=0x7f04001d; 
        public static final int sjnews_content_close_selected=0x7f04001e; 
        public static final int sjorange=0x7f040003; 
        public static final int sjother=0x7f04000a; 
        public static final int sjrecharge_list_bg=0x7f04001a; 
        public static final int sjrecharge_txt_default=0x7f04001c; 
        public static final int sjrecharge_txt_name=0x7f04001b; 
        public static final int sjred=0x7f040013; 
        public static final int sjshare_libackground=0x7f040017; 
        public static final int sjshare_rebackground=0x7f040016; 
        public static final int sjshare_text=0x7f040019; 
        public static final int sjshare_textcolor=0x7f040018; 
        public static final int sjtransparent=0x7f040000; 
        public static final int sjtransparent_background=0x7f040015; 
        public static final int sjwhite=0x7f040002; 
        public static final int sy_white=0x7f040011; 
        public static final int syblue=0x7f040008; 
        public static final int sygray=0x7f040005; 
        public static final int sygray_white=0x7f040012; 
    }

    public static final class attr { 
    }
}
