package app.track;

import android.content.res.Resources;
import android.text.TextUtils;

import com.zalrirel.androidtv.R;

import app.text3.TextFormatter;

import java.util.Locale;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

/**
 * Video tracks are named by resolution; other tracks by language and roles. Falls back to the
 * label, then to the unknown string.
 */
public class DefaultTrackNameProvider implements TextFormatter {

  private final Resources resources;

  public DefaultTrackNameProvider(Resources resources) {
    // Fails at construction on null resources rather than later in format.
    this.resources = Assertions.checkNotNull(resources);
  }

  @Override
  public String format(Format format) {
    String trackName;
    // Type 2 is a video track
    if (getTrackType(format) == 2) {
      trackName = buildResolutionLabel(format);
    } else {
      trackName = buildLabelOrEmpty(format);
    }

    // An empty name becomes the localized unknown string, so this never returns empty.
    return trackName.length() == 0 ? resources.getString(R.string.exo_track_unknown) : trackName;
  }

  private String buildResolutionLabel(Format format) {
    int width = format.width;
    int height = format.height;

    // -1 marks an unset dimension. If either is unset, the result is the unknown string.
    if (width == -1 || height == -1) return resources.getString(R.string.exo_track_unknown);
    // Buckets by height only, rounding up to the next standard step: 1000 lines reads as 1080P.
    // Heights above 2160 print as is, e.g. 4320P.
    if (height <= 144) {
      return "144P";
    } else if (height <= 240) {
      return "240P";
    } else if (height <= 360) {
      return "360P";
    } else if (height <= 480) {
      return "(SD) 480P";
    } else if (height <= 720) {
      return "(HD) 720P";
    } else if (height <= 1080) {
      return "(HD) 1080P";
    } else if (height <= 1440) {
      return "(HD) 1440P";
    } else if (height <= 2160) {
      return "(4K) 2160P";
    } else {
      return height + "P";
    }
  }

  private String buildLabelOrEmpty(Format format) {
    String label = joinLabels(buildLanguageName(format), buildRoleFlags(format));
    // The raw label is used only when both language and roles are empty.
    return TextUtils.isEmpty(label) ? buildFormatLabel(format) : label;
  }

  private String buildFormatLabel(Format format) {
    return TextUtils.isEmpty(format.label) ? "" : format.label;
  }

  private String buildLanguageName(Format format) {
    String language = format.language;
    // "und" is the undetermined language code and is treated as no language.
    if (TextUtils.isEmpty(language) || "und".equals(language)) {
      return "";
    }
    // forLanguageTag parses tags like "pt-BR". Before API 21, the whole string is taken as the
    // language.
    Locale languageLocale =
        Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
    // The name is in the device's default locale.
    return languageLocale.getDisplayName();
  }

  private String buildRoleFlags(Format format) {
    String roles = "";
    if ((format.roleFlags & 2) != 0) {
      roles = joinLabels(roles, resources.getString(R.string.exo_track_role_alternate));
    }
    if ((format.roleFlags & 4) != 0) {
      roles = joinLabels(roles, resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((format.roleFlags & 8) != 0) {
      roles = joinLabels(roles, resources.getString(R.string.exo_track_role_commentary));
    }
    // 0x440 covers two flag bits; either one adds the closed-captions role.
    if ((format.roleFlags & 0x440) != 0) {
      roles = joinLabels(roles, resources.getString(R.string.exo_track_role_closed_captions));
    }
    return roles;
  }

  // Returns 2 for video, 1 for audio and -1 when the type stays unknown
  private static int getTrackType(Format format) {
    // The sample MIME type decides first. Codecs, then dimensions, then audio fields serve as
    // fallbacks.
    int trackType = MimeTypes.getTrackType(format.sampleMimeType);
    if (trackType != -1) {
      return trackType;
    }
    if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
      return 2;
    }
    if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
      return 1;
    }
    if (format.width != -1 || format.height != -1) {
      return 2;
    }
    if (format.channelCount != -1 || format.sampleRate != -1) {
      return 1;
    }
    return -1;
  }

  private String joinLabels(String... labels) {
    String joinedLabel = "";
    for (String label : labels) {
      // Empty parts are skipped, so joining "" and "Commentary" gives just "Commentary".
      if (label.length() > 0) {
        if (TextUtils.isEmpty(joinedLabel)) {
          joinedLabel = label;
        } else {
          joinedLabel = resources.getString(R.string.exo_item_list, joinedLabel, label);
        }
      }
    }
    return joinedLabel;
  }

}
