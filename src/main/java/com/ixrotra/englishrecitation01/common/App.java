package com.ixrotra.englishrecitation01.common;

import android.app.Application;

/**
 * The application. Its agreement and privacy texts are shown by the base library's document
 * screen, which puts the company name in for %1$s and the app name in for %2$s.
 */
public class App extends Application {
    public static String appTerms = "%2$s用户协议\n\n%2$s由%1$s提供，用于背诵英语单词和阅读英语短文。"
            + "使用本应用即表示您同意：学习列表、已下载的短文和生词本只保存在您的设备上；"
            + "短文中选中的文本会发送到翻译服务进行翻译。";
    public static String appPrivacy = "%2$s隐私政策\n\n%1$s重视您的隐私。%2$s在您的设备上保存学习列表、短文和生词本，"
            + "不收集您的个人信息。您选中并长按的短文文本会发送到翻译服务，仅用于返回译文。";
    public static String channelType = "default";
}
