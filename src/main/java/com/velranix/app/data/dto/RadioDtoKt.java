/*
 * Maps a radio API station to a RadioDto, using the hashCode of its string id as the numeric key.
 */
package com.velranix.app.data.dto;

import app.core.tp2;

public final class RadioDtoKt {
   public static final RadioDto toRadioDto(RadioApiStation $this$toRadioDto) {
      tp2.p($this$toRadioDto, "<this>");
      return new RadioDto($this$toRadioDto.getId().hashCode(), $this$toRadioDto.getTitle(), $this$toRadioDto.getLogo(), $this$toRadioDto.getId(), 0, 1);
   }
}
