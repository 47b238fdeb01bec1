/*
 * Contract for an object to return the text it displays, through getPickerViewText.
 */
package com.evrotra.message;

public interface IPickerViewData {
  //返回需要显示的值
  public String getPickerViewText();
}
