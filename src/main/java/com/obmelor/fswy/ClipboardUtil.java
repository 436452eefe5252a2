/*
 * Static helpers that write plain text to the system clipboard and read it back through
 * ClipboardManager.
 */
package com.obmelor.fswy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

	//复制文本到剪切板
	public static void copyTextToClipboard(Context c,String data)throws Exception{
		// A null label is passed, so the clip carries only the text.
		ClipData clip=ClipData.newPlainText(null, data);
		ClipboardManager cbmgr=(ClipboardManager)c.getSystemService(Context.CLIPBOARD_SERVICE);
		//替换剪切板中现有数据
		cbmgr.setPrimaryClip(clip);
	}
	
	//获取剪切板文本
	public static String getTextFromClipboard(Context c){
		// The literal text "null", not a null reference, is returned when the clipboard has no
		// plain-text clip, so callers must compare against that string.
		String text="null";
		ClipboardManager cbmgr=(ClipboardManager)c.getSystemService(Context.CLIPBOARD_SERVICE);
		if (cbmgr!=null && cbmgr.hasPrimaryClip() && cbmgr.getPrimaryClipDescription().hasMimeType("text/plain")){
			text=cbmgr.getPrimaryClip().getItemAt(0).getText().toString();
		}
		return text;
	}
	
}
