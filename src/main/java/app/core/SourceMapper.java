/*
 * Maps a SourceDto to a PlaybackSource. The type is trimmed and whole numbers are normalized,
 * unsupported types may be rerouted to a DRM type code, and a negative default audio index is
 * dropped. The resulting code then selects a MediaSourceRequest built from the matching URL,
 * headers, license data and DRM scheme, a DirectUrlSource for "2", or an InvalidSource otherwise.
 */
package app.core;

import com.velranix.app.data.dto.ChannelDtoKt;
import com.velranix.app.data.dto.SourceDto;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class SourceMapper {
    /**
     * Exactly the codes the switch below handles.
     */
    public static final Set SUPPORTED_TYPE_CODES = ByteUtils.setOf(new String[]{"0", "1", "2", "7", "8", "9"});

    public static PlaybackSource toPlaybackSource(SourceDto sourceDto) {
        Checks.paramNotNull(sourceDto, "source");
        String m0 = StringHelpers.trim(sourceDto.getType()).toString();
        Number number = NumberParsing.toDoubleOrNull(m0);
        // Numeric types with no fraction become plain integers: " 7.0 " becomes "7", while "1.5"
        // stays as is and is later unsupported.
        if (number != null) {
            double doubleValue = number.doubleValue();
            if (doubleValue % 1.0d == 0.0d) {
                m0 = String.valueOf((int) doubleValue);
            }
        }
        if (!SUPPORTED_TYPE_CODES.contains(m0)) {
            // Unknown types with DRM information fall back to a DRM-capable type.
            String str = sourceDto.getDrm_type();
            // DRM is detected when drm_type contains "widevine", ignoring case, or when the
            // license server is non-blank; without it the code stays unsupported and ends as
            // InvalidSource. Example: type "x" with a license server and a blank stream URL
            // becomes "7".
            boolean hasDrm = str != null && StringHelpers.contains(str, "widevine", true);
            if (!hasDrm) {
                String licenseServer = sourceDto.getLicenseServer();
                hasDrm = licenseServer != null && !StringHelpers.isBlank(licenseServer);
            }
            if (hasDrm) {
                String str2 = sourceDto.getStreamUrl();
                m0 = (str2 != null && !StringHelpers.isBlank(str2) && sourceDto.getManifestHeaders() != null) ? "9" : "7";
            }
        }
        Integer default_audio_index = sourceDto.getDefault_audio_index();
        // Null and negative indexes both become null.
        if (default_audio_index == null || default_audio_index.intValue() < 0) {
            default_audio_index = null;
        }
        Map<String, String> emptyMap = MapsKt.emptyMap();
        String url = null;
        // A one-character string hashes to its char code, so 48 to 57 are "0" to "9"; the equals
        // check confirms the match.
        switch (m0.hashCode()) {
            case 48:
                if (m0.equals("0")) {
                    return new MediaSourceRequest(sourceDto.getUrl(), ChannelDtoKt.streamHeadersForPlayback(sourceDto), null, null, sourceDto.getSubtitles(), default_audio_index, 60);
                }
                break;
            case 49:
                if (m0.equals("1")) {
                    // drm_type decides first: "widevine" wins, then "clearkey" or "clear_key".
                    // With neither, a non-blank license server means widevine and a non-blank
                    // clearkey token means clearkey; otherwise the scheme stays null.
                    String drm_type = sourceDto.getDrm_type();
                    String str3 = null;
                    if (drm_type != null) {
                        String lowerCase = StringHelpers.trim(drm_type).toString().toLowerCase(Locale.ROOT);
                        Checks.valueNotNull(lowerCase, "toLowerCase(...)");
                        if (StringHelpers.contains(lowerCase, "widevine", false)) {
                            str3 = "widevine";
                        } else if (StringHelpers.contains(lowerCase, "clearkey", false) || StringHelpers.contains(lowerCase, "clear_key", false)) {
                            str3 = "clearkey";
                        }
                    }
                    if (str3 == null) {
                        String licenseServer = sourceDto.getLicenseServer();
                        if (licenseServer == null || StringHelpers.isBlank(licenseServer)) {
                            String clearkey_token = sourceDto.getClearkey_token();
                            str3 = (clearkey_token != null && !StringHelpers.isBlank(clearkey_token)) ? "clearkey" : null;
                        } else {
                            str3 = "widevine";
                        }
                    }
                    String streamUrl = sourceDto.getStreamUrl();
                    // Only a null stream URL falls back to url.
                    if (streamUrl == null) {
                        streamUrl = sourceDto.getUrl();
                    }
                    Map<String, String> headers = sourceDto.getHeaders();
                    // The clearkey token is passed only when the scheme resolved to clearkey; null
                    // headers become an empty map.
                    return new MediaSourceRequest(streamUrl, headers == null ? emptyMap : headers, sourceDto.getLicenseServer(), sourceDto.getLicenseHeaders(), str3, Checks.equal(str3, "clearkey") ? sourceDto.getClearkey_token() : null, sourceDto.getSubtitles(), default_audio_index);
                }
                break;
            case 50:
                if (m0.equals("2")) {
                    return new DirectUrlSource(sourceDto.getUrl());
                }
                break;
            case 55:
                if (m0.equals("7")) {
                    Map<String, String> streamHeadersForPlayback = ChannelDtoKt.streamHeadersForPlayback(sourceDto);
                    // License headers are the playback headers merged with the DTO's license
                    // headers when those exist, else the playback headers alone.
                    Map licenseHeaders = sourceDto.getLicenseHeaders() != null ? MapUtils.plus(streamHeadersForPlayback, sourceDto.getLicenseHeaders()) : streamHeadersForPlayback;
                    return new MediaSourceRequest(sourceDto.getUrl(), streamHeadersForPlayback, sourceDto.getLicenseServer(), licenseHeaders, sourceDto.getSubtitles(), default_audio_index, 32);
                }
                break;
            case 56:
                if (m0.equals("8")) {
                    Map<String, String> headers2 = sourceDto.getHeaders();
                    // The scheme is fixed to clearkey, and the token is passed as given.
                    return new MediaSourceRequest(sourceDto.getUrl(), headers2 == null ? emptyMap : headers2, sourceDto.getLicenseServer(), sourceDto.getLicenseHeaders(), "clearkey", sourceDto.getClearkey_token(), sourceDto.getSubtitles(), default_audio_index);
                }
                break;
            case 57:
                if (m0.equals("9")) {
                    String streamUrl2 = sourceDto.getStreamUrl();
                    // A non-blank stream URL is used; a null or blank one falls back to url.
                    if (streamUrl2 != null) {
                        if (!StringHelpers.isBlank(streamUrl2)) {
                            url = streamUrl2;
                        }
                        if (url == null) {
                            url = sourceDto.getUrl();
                        }
                    } else {
                        url = sourceDto.getUrl();
                    }
                    return new MediaSourceRequest(url, ChannelDtoKt.streamHeadersForPlayback(sourceDto), sourceDto.getLicenseServer(), sourceDto.getLicenseHeaders(), sourceDto.getSubtitles(), default_audio_index, 32);
                }
                break;
        }
        // Reached for any unsupported code; the message shows the raw, untrimmed type.
        return new InvalidSource("Unknown source type: " + sourceDto.getType());
    }
}
