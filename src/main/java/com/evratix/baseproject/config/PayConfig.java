package com.evratix.baseproject.config;

/**
 * 支付相关配置：金额单位换算（服务器以分计）。
 */
public class PayConfig {
    /** 分 转 元 */
    public static double realCurrencyFen2Yuan(double fen) {
        return fen / 100d;
    }

    /** 元 转 分 */
    public static double realCurrencyYuan2Fen(double yuan) {
        return yuan * 100d;
    }
}
