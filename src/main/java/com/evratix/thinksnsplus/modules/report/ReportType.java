/*
 * Lists the five kinds of resource that a report can target.
 */
package com.evratix.thinksnsplus.modules.report;

/**
 * 举报的资源类型
 */
public enum ReportType {
    DYNAMIC,
    ACTIVITY,
    CHAPTER,
    GOODS,
    KNOWLEDGE
}
