/*
 * Stand-in for the COS SDK's result (com.qcloud.cos:cos-android is not served here).
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
