/*
 * Builder over a RecordMessage. Each setter and clear method first calls ensureMutable, then hands
 * this.message, cast to RecordMessage, to the matching static RecordMessage mutator. Nested values
 * that arrive as builders (tracks and the period) are built at call time, and the built message is
 * what gets stored. Read methods such as getTracks, getSize and getRole skip ensureMutable and
 * read the current message directly. Every method casts this.message, so the builder must wrap a
 * RecordMessage, or each call throws ClassCastException.
 */
package app.core;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends MessageBuilder {
    public RecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setSourceUrl(String str) {
        ensureMutable();
        RecordMessage.setSourceUrl((RecordMessage) this.message, str);
    }

    public final void setTitle(String str) {
        ensureMutable();
        RecordMessage.setTitle((RecordMessage) this.message, str);
    }

    public final void clearDeviceModel() {
        String model = Build.MODEL;
        ensureMutable();
        RecordMessage.clearDeviceModel((RecordMessage) this.message);
    }

    public final void setSourceType(String str) {
        ensureMutable();
        RecordMessage.setSourceType((RecordMessage) this.message, str);
    }

    public final void clearItrc() {
        ensureMutable();
        RecordMessage.clearItrc((RecordMessage) this.message);
    }

    public final void setIndex(int i) {
        ensureMutable();
        RecordMessage.setIndex((RecordMessage) this.message, i);
    }

    public final void setKey(String str) {
        ensureMutable();
        RecordMessage.setKey((RecordMessage) this.message, str);
    }

    public final void clearCodec() {
        ensureMutable();
        RecordMessage.clearCodec((RecordMessage) this.message);
    }

    public final void setPriority(int i) {
        ensureMutable();
        RecordMessage.setPriority((RecordMessage) this.message, i);
    }

    public final void setMetaTag(String str) {
        ensureMutable();
        RecordMessage.setMetaTag((RecordMessage) this.message, str);
    }

    public final void setTgtl(long j) {
        ensureMutable();
        RecordMessage.setTgtl((RecordMessage) this.message, j);
    }

    public final void addTrack(TrackBuilder trackBuilder) {
        ensureMutable();
        // The TrackBuilder is built here, so the message receives a TrackMessage, not the builder.
        RecordMessage.addTrack((RecordMessage) this.message, (TrackMessage) trackBuilder.build());
    }

    public final List getTracks() {
        // Callers get a read-only view, and adding or removing through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((RecordMessage) this.message).getTracks());
    }

    public final void setBkid(long j) {
        ensureMutable();
        RecordMessage.setBkid((RecordMessage) this.message, j);
    }

    public final void clearTracks() {
        ensureMutable();
        RecordMessage.clearTracks((RecordMessage) this.message);
    }

    public final void setMimeType(String str) {
        ensureMutable();
        RecordMessage.setMimeType((RecordMessage) this.message, str);
    }

    public final void clearProfile() {
        ensureMutable();
        RecordMessage.clearProfile((RecordMessage) this.message);
    }

    public final void setTgtr(long j) {
        ensureMutable();
        RecordMessage.setTgtr((RecordMessage) this.message, j);
    }

    public final void clearKey() {
        ensureMutable();
        RecordMessage.clearKey((RecordMessage) this.message);
    }

    public final void setOwner(String str) {
        ensureMutable();
        RecordMessage.setOwner((RecordMessage) this.message, str);
    }

    public final void setTime(long j) {
        ensureMutable();
        RecordMessage.setTime((RecordMessage) this.message, j);
    }

    public final int getSize() {
        return ((RecordMessage) this.message).getSize();
    }

    public final void clearPeriod() {
        ensureMutable();
        RecordMessage.clearPeriod((RecordMessage) this.message);
    }

    public final String getRole() {
        return ((RecordMessage) this.message).getRole();
    }

    public final void setCue(String str) {
        ensureMutable();
        RecordMessage.setCue((RecordMessage) this.message, str);
    }

    public final void setDivl(int i) {
        ensureMutable();
        RecordMessage.setDivl((RecordMessage) this.message, i);
    }

    /**
     * The ArrayList goes to RecordMessage.setItags as it is.
     */
    public final void setItags(ArrayList arrayList) {
        ensureMutable();
        RecordMessage.setItags((RecordMessage) this.message, arrayList);
    }

    public final void setTacp(long j) {
        ensureMutable();
        RecordMessage.setTacp((RecordMessage) this.message, j);
    }

    public final void setRole(String str) {
        ensureMutable();
        RecordMessage.setRole((RecordMessage) this.message, str);
    }

    public final void setDeviceModel(String str) {
        ensureMutable();
        RecordMessage.setDeviceModel((RecordMessage) this.message, str);
    }

    public final void setPeriod(PeriodBuilder periodBuilder) {
        ensureMutable();
        // As with addTrack, the PeriodBuilder is built at call time and its result stored.
        RecordMessage.setPeriod((RecordMessage) this.message, (PeriodMessage) periodBuilder.build());
    }

    public final void setCount(int i) {
        ensureMutable();
        RecordMessage.setCount((RecordMessage) this.message, i);
    }

    public final void setTrackAt(int i, TrackBuilder trackBuilder) {
        ensureMutable();
        // Builds trackBuilder, then replaces the track at index i with the result.
        RecordMessage.setTrackAt((RecordMessage) this.message, i, (TrackMessage) trackBuilder.build());
    }

    public final void setTrackAtDirect(int i, TrackMessage trackMessage) {
        // Performs the same replacement as setTrackAt, for a caller that already holds a built
        // TrackMessage.
        ensureMutable();
        RecordMessage.setTrackAt((RecordMessage) this.message, i, trackMessage);
    }

    public final void setTracks(ArrayList arrayList) {
        ensureMutable();
        // The ArrayList goes to RecordMessage.setTracks as it is.
        RecordMessage.setTracks((RecordMessage) this.message, arrayList);
    }

    public final void setUrl(String str) {
        ensureMutable();
        RecordMessage.setUrl((RecordMessage) this.message, str);
    }

    public final void setUnit(String str) {
        ensureMutable();
        RecordMessage.setUnit((RecordMessage) this.message, str);
    }

    public final void setTacpi(long j) {
        ensureMutable();
        RecordMessage.setTacpi((RecordMessage) this.message, j);
    }

    public final void setRangeInfo(RangeInfoMessage rangeInfoMessage) {
        // Unlike setPeriod, this takes an already built RangeInfoMessage.
        ensureMutable();
        RecordMessage.setRangeInfo((RecordMessage) this.message, rangeInfoMessage);
    }

    public final void setItagChange(boolean z) {
        ensureMutable();
        RecordMessage.setItagChange((RecordMessage) this.message, z);
    }

    public final void setEnabled(boolean z) {
        ensureMutable();
        RecordMessage.setEnabled((RecordMessage) this.message, z);
    }

    public final void setLevel(int i) {
        ensureMutable();
        RecordMessage.setLevel((RecordMessage) this.message, i);
    }
}
