/*
 * Groups static helpers of unrelated kinds: opening a wa.me chat link for a support number,
 * recognising subtitle formats and rewriting SRT and ASS text as WebVTT, finding where a text
 * segment lies within one laid-out line by its horizontal bounds, and building an image-load error
 * result. detectFormat combines getSubtitleExtension's URL check with sniffing the content.
 * srtToVtt and assToVtt both emit a WEBVTT header and a blank line, then timing, text and
 * blank-line triples, with assToVtt converting times through normalizeTimestamp.
 * findLineSegmentOffset fills an array of interleaved left and right character edges and reads
 * right edges through rightEdgeAt. Instances carry only a kind tag that toString switches on.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Layout;
import android.widget.Toast;

import coil3.request.NullRequestDataException;
import coil3.Image;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.android.selection.SegmentFinder;

import com.velranix.app.R;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.MatchResult;

/**
 * Every method except toString is static and needs no instance.
 */
public abstract class SubtitleUtils {
   public static Object config;
   /**
    * Variant tag read by toString; the constructor here sets it to 7.
    */
   public final int kind;

   /**
    * Keeps only the digits of phone, so a null or digit-free number ends in the unavailable toast
    * instead of a link. For example, "+12 (34)" becomes "1234", and the link is the wa.me prefix,
    * those digits, "?text=" and the encoded message.
    */
   public static final void openWhatsApp(Context context, String phone, String message) {
      try {
         NullChecks.requireParameter(context, "context");
         // A null phone is treated as empty, which leads to the toast below.
         if (phone == null) {
            phone = "";
         }

         StringBuilder digits = new StringBuilder();
         int length = phone.length();

         for(int index = 0; index < length; ++index) {
            char character = phone.charAt(index);
            if (Character.isDigit(character)) {
               digits.append(character);
            }
         }

         String number = digits.toString();
         String link;
         if (number.length() == 0) {
            link = null;
         } else {
            // A null message falls back to a fixed greeting, and any {session_ref} placeholder is
            // replaced with a fixed label before encoding.
            if (message == null) {
               message = "Hi, I need help with Sample Player.";
            }

            String text = StringOps.replaceText(message, "{session_ref}", "App Support");
            // Uri.encode percent-escapes spaces and reserved characters, so the message stays a
            // single query value.
            link = StringFormatter.join("https://wa.me/", number, "?text=", Uri.encode(text));
         }

         if (link != null && !TextOps.isBlank(link)) {
            try {
               Uri uri = Uri.parse(link);
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required when context is not an
               // Activity, such as an application context.
               Intent intent = (new Intent("android.intent.action.VIEW", uri)).addFlags(268435456);
               context.startActivity(intent);
            } catch (Exception e) {
               // If startActivity fails, for example when no app handles the link, the same short
               // toast is shown instead of the error propagating.
               Toast.makeText(context, R.string.settings_support_unavailable, 0).show();
            }
         } else {
            Toast.makeText(context, R.string.settings_support_unavailable, 0).show();
         }
      } catch (Throwable thrown) {
         // Any other throwable leaves the method unchanged through rethrow, checked ones included.
         throw rethrow(thrown);
      }
   }

   /**
    * Throws its argument as it is. The unchecked cast to T lets checked exceptions pass without a
    * throws clause, and the RuntimeException return type only lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final Pair pairOf(Object first, Object second) {
      return new Pair(first, second);
   }

   /**
    * Classifies a subtitle URL by extension, ignoring case, query and fragment. The checks run in
    * the order vtt, srt, ass, ssa, the first match wins, and the result is null if none match. A
    * name ending in the extension counts, as does one containing it followed by a dot, or, for vtt
    * and srt only, "/vtt" or "/srt" anywhere. Example: "subs/Movie.SRT?x=1#t" trims to
    * "subs/movie.srt" and returns "srt".
    */
   public static String getSubtitleExtension(String url) {
      // substringBefore returns its third argument when the delimiter is absent, so URLs without ?
      // or # pass through whole.
      String withoutQuery = TextOps.substringBefore(url, '?', url);
      String lower = TextOps.substringBefore(withoutQuery, '#', withoutQuery).toLowerCase(Locale.ROOT);
      NullChecks.requireValue(lower, "toLowerCase(...)");
      if (!StringOps.endsWith(lower, ".vtt", false) && !TextOps.contains(lower, ".vtt.", false) && !TextOps.contains(lower, "/vtt", false)) {
         if (!StringOps.endsWith(lower, ".srt", false) && !TextOps.contains(lower, ".srt.", false) && !TextOps.contains(lower, "/srt", false)) {
            if (!StringOps.endsWith(lower, ".ass", false) && !TextOps.contains(lower, ".ass.", false)) {
               String extension;
               if (!StringOps.endsWith(lower, ".ssa", false) && !TextOps.contains(lower, ".ssa.", false)) {
                  extension = null;
               } else {
                  extension = "ssa";
               }

               return extension;
            } else {
               return "ass";
            }
         } else {
            return "srt";
         }
      } else {
         return "vtt";
      }
   }

   /**
    * Turns an ASS time H:MM:SS.CC into WebVTT's HH:MM:SS.mmm by multiplying the hundredths by 10.
    * For example, " 0:01:02.50 " is trimmed and becomes "00:01:02.500".
    */
   public static String normalizeTimestamp(String timestamp) {
      // Minutes, seconds and hundredths need exactly two digits each. Hours may have any number of
      // digits and print wider than two when above 99.
      Regex pattern = new Regex("^(\\d+):(\\d{2}):(\\d{2})\\.(\\d{2})$");
      MatchResult match = ExternalIdMatcher.match(pattern, TextOps.trim(timestamp).toString());
      // Any text that does not match, an empty field included, maps to zero time rather than
      // failing.
      if (match == null) {
         return "00:00:00.000";
      }

      Object[] parts = new Object[4];
      String hours = (String) match.getGroupValues().get(1);
      String minutes = (String) match.getGroupValues().get(2);
      String seconds = (String) match.getGroupValues().get(3);
      String centiseconds = (String) match.getGroupValues().get(4);
      // Hours beyond the int range make parseInt throw NumberFormatException.
      parts[0] = Integer.parseInt(hours);
      parts[1] = Integer.parseInt(minutes);
      parts[2] = Integer.parseInt(seconds);
      parts[3] = Integer.parseInt(centiseconds) * 10;
      return String.format("%02d:%02d:%02d.%03d", Arrays.copyOf(parts, 4));
   }

   /**
    * Rewrites SRT text as WebVTT: each blank-line-separated block becomes a cue, the numeric cue
    * index is dropped and commas in the timing line become dots. Blocks with fewer than two lines,
    * with no "-->" on the timing line or with no text after it are skipped. Example:
    * "1\n00:00:01,500 --> 00:00:03,000\nHi" yields "WEBVTT\n\n00:00:01.500 -->
    * 00:00:03.000\nHi\n".
    */
   public static String srtToVtt(String content) {
      // CRLF is replaced before lone CR, so each Windows line break becomes one newline, not two.
      String output = TextOps.trim(StringOps.replaceChar(StringOps.replaceText(content, "\r\n", "\n"), '\r', '\n')).toString();
      // Two or more consecutive newlines mark a block boundary. A line holding only spaces does
      // not count as a separator.
      Pattern blankLines = Pattern.compile("\n{2,}");
      NullChecks.requireValue(blankLines, "compile(...)");
      NullChecks.requireParameter(output, "input");
      TextOps.requireNonNegativeLimit(0);
      Matcher matcher = blankLines.matcher(output);
      List blocks;
      // Without a separator the whole text is one block. Empty input therefore gives one empty
      // block, which is skipped, and the result is just "WEBVTT\n".
      if (!matcher.find()) {
         blocks = ListFactory.listOf(output.toString());
      } else {
         ArrayList parts = new ArrayList(10);
         int start = 0;

         do {
            parts.add(output.subSequence(start, matcher.start()).toString());
            start = matcher.end();
         } while(matcher.find());

         // The text after the last separator becomes the final block.
         parts.add(output.subSequence(start, output.length()).toString());
         blocks = parts;
      }

      // The header and its blank line come first; each cue then appends timing, text and a blank
      // line.
      ArrayList cues = ListBuilders.mutableListOf(new String[]{"WEBVTT", ""});

      for(String block : (List<String>) blocks) {
         List blockLines = TextOps.lines(TextOps.trim(block).toString());
         // A one-line block cannot hold both a timing line and text.
         if (blockLines.size() >= 2) {
            String firstLine = TextOps.trim((String) blockLines.get(0)).toString();
            int idx = 0;

            // A leading all-digit line is the cue number; the timing line follows it.
            while(true) {
               int timingIndex;
               if (idx < firstLine.length()) {
                  if (Character.isDigit(firstLine.charAt(idx))) {
                     ++idx;
                     continue;
                  }

                  // The first line contains a non-digit, so it is taken as the timing line itself.
                  timingIndex = 0;
               } else {
                  // The first line is all digits, so it is the cue number and the timing is on the
                  // second line.
                  timingIndex = 1;
               }

               if (timingIndex < blockLines.size()) {
                  // Only the timing line has its commas turned into dots, so text lines keep
                  // theirs.
                  String timing = StringOps.replaceChar((String) blockLines.get(timingIndex), ',', '.');
                  if (TextOps.contains(timing, "-->", false)) {
                     ++timingIndex;
                     // Every line after the timing line becomes the cue text, still on separate
                     // lines.
                     String text = TextOps.trim(CollectionOps.joinToString(CollectionOps.drop(blockLines, timingIndex), "\n", null, null, null, 62)).toString();
                     if (text.length() == 0) {
                        // A cue with timing but no text is dropped.
                        break;
                     }

                     cues.add(timing);
                     cues.add(text);
                     cues.add("");
                  }
               }

               break;
            }
         }
      }

      return CollectionOps.joinToString(cues, "\n", null, null, null, 62);
   }

   /**
    * Builds WebVTT cues from the Dialogue lines of an ASS or SSA script. Times come from fields 1
    * and 2 and text from field 9; brace override blocks are removed, and \N or \n escapes become
    * line breaks. Example: "Dialogue: 0,0:00:01.00,0:00:02.50,Default,,0,0,0,,{\i1}Hi, you\Nthere"
    * gives "00:00:01.000 --> 00:00:02.500" followed by "Hi, you" and "there" on two lines.
    */
   public static String assToVtt(String content) {
      ArrayList cues = ListBuilders.mutableListOf(new String[]{"WEBVTT", ""});
      Iterator lineIterator = TextOps.lineSequence(StringOps.replaceChar(StringOps.replaceText(content, "\r\n", "\n"), '\r', '\n')).iterator();
      boolean inEvents = false;

      while(lineIterator.hasNext()) {
         String line = TextOps.trim((String) lineIterator.next()).toString();
         // Dialogue lines count only once an [Events] header, in any letter case, has been seen.
         // The flag then stays set for every later line.
         if (StringOps.textEquals(line, "[Events]", true)) {
            inEvents = true;
         } else {
            if (inEvents && StringOps.startsWith(line, "Dialogue:", true)) {
               // The split makes at most ten fields, so commas inside the dialogue text stay in
               // the last field. Lines with fewer than ten fields are ignored.
               List fields = TextOps.split(line, new char[]{','}, 10, 2);
               if (fields.size() >= 10) {
                  // Malformed times become 00:00:00.000 instead of dropping the line.
                  String start = normalizeTimestamp((String) fields.get(1));
                  String end = normalizeTimestamp((String) fields.get(2));
                  CharSequence text = (CharSequence) fields.get(9);
                  // [^}]* stops at the first closing brace, so each {...} block is removed
                  // separately.
                  Pattern overrideTags = Pattern.compile("\\{[^}]*}");
                  NullChecks.requireValue(overrideTags, "compile(...)");
                  NullChecks.requireParameter(text, "input");
                  String stripped = overrideTags.matcher(text).replaceAll("");
                  NullChecks.requireValue(stripped, "replaceAll(...)");
                  // Both the \N and \n escapes become real newlines.
                  String cue = TextOps.trim(StringOps.replaceText(StringOps.replaceText(stripped, "\\N", "\n"), "\\n", "\n")).toString();
                  // Lines left empty after tag removal produce no cue.
                  if (cue.length() != 0) {
                     cues.add(start + " --> " + end);
                     cues.add(cue);
                     cues.add("");
                  }
               }
            }
         }
      }

      return CollectionOps.joinToString(cues, "\n", null, null, null, 62);
   }

   /** The subtitle URL's last path segment (no query), for the conversion's log line (MediaTaskContinuation kind 6). */
   public static String remoteHint(String url) {
      // Splitting on the first ? or # also drops a fragment. With no slash, lastIndexOf gives -1
      // and the whole path is kept: "a/b/c.srt?x=1" gives "c.srt", and "c.srt" gives itself.
      String path = url.split("[?#]", 2)[0];
      return path.substring(path.lastIndexOf('/') + 1);
   }

   /**
    * Decides the format in priority order. A WEBVTT header or vtt extension gives VTT. A [Script
    * Info] header, a [V4+ Styles] section anywhere, or an ass or ssa extension gives ASS. After
    * that, a timing arrow with a dot before the fraction gives VTT and one with a comma gives SRT,
    * and an srt extension is the last resort before UNKNOWN. So a .srt URL whose content has
    * "00:00:01.000 -->" is treated as VTT.
    */
   public static SubtitleFormat detectFormat(String url, String content) {
      String extension = getSubtitleExtension(url);
      // The leading byte-order mark and whitespace are removed only for the header checks; the
      // timing patterns below search the untrimmed content.
      String trimmed = TextOps.trimStart(content, '\ufeff', ' ', '\t', '\r', '\n');
      SubtitleFormat format;
      if (!StringOps.startsWith(trimmed, "WEBVTT", true) && !NullChecks.areEqual(extension, "vtt")) {
         if (!StringOps.startsWith(trimmed, "[Script Info]", true) && !TextOps.contains(trimmed, "[V4+ Styles]", true) && !NullChecks.areEqual(extension, "ass") && !NullChecks.areEqual(extension, "ssa")) {
            // The pattern may match anywhere, so a single timing line is enough. It accepts two or
            // three fractional digits.
            Pattern pattern = Pattern.compile("\\d{1,2}:\\d{2}:\\d{2}\\.\\d{2,3}\\s*-->");
            NullChecks.requireValue(pattern, "compile(...)");
            if (pattern.matcher(content).find()) {
               format = SubtitleFormat.VTT;
            } else {
               pattern = Pattern.compile("\\d{1,2}:\\d{2}:\\d{2},\\d{2,3}\\s*-->");
               NullChecks.requireValue(pattern, "compile(...)");
               if (pattern.matcher(content).find()) {
                  format = SubtitleFormat.SRT;
               } else if (NullChecks.areEqual(extension, "srt")) {
                  format = SubtitleFormat.SRT;
               } else {
                  format = SubtitleFormat.UNKNOWN;
               }
            }
         } else {
            format = SubtitleFormat.ASS;
         }
      } else {
         format = SubtitleFormat.VTT;
      }

      return format;
   }

   /**
    * positions holds two floats per character from lineStart on, left edge then right edge, so
    * offset k's right edge sits at index (k - lineStart) * 2 + 1. With lineStart 10, offset 12
    * reads index 5.
    */
   public static final float rightEdgeAt(int offset, int lineStart, float[] positions) {
      return positions[(offset - lineStart) * 2 + 1];
   }

   // Walks the line's bidi runs (first to last when forward, else last to first) and returns the
   // start (forward) or end (backward) of the first segment whose bounds pass the check against rect; -1 if none.
   public static final int findLineSegmentOffset(TextLayout textLayout, Layout layout, LayoutHelper layoutHelper, int line, RectF rect, SegmentFinder segmentFinder, Function2 inclusionCheck, boolean forward) {
      // The line's top and bottom from layout become the test rectangle's vertical bounds, and
      // lineStart anchors every index into positions.
      int lineTop = layout.getLineTop(line);
      int lineBottom = layout.getLineBottom(line);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      // An empty line has no characters to test, so it yields -1.
      if (lineStart != lineEnd) {
         // positions is sized from layout's line range but filled over textLayout's range. The
         // check below rejects a range that would not fit.
         int positionCount = (lineEnd - lineStart) * 2;
         float[] positions = new float[positionCount];
         Layout innerLayout = textLayout.getLayout();
         int offset = innerLayout.getLineStart(line);
         int endOffset = textLayout.getLineEnd(line);
         if (positionCount < (endOffset - offset) * 2) {
            ErrorHelper.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
         }

         PositionCache positionCache = new PositionCache(textLayout);
         int ltrParagraph;
         // Layout.getParagraphDirection returns 1 (DIR_LEFT_TO_RIGHT) for left-to-right
         // paragraphs; any other value is handled as right-to-left.
         if (innerLayout.getParagraphDirection(line) == 1) {
            ltrParagraph = 1;
         } else {
            ltrParagraph = 0;
         }

         int index = 0;
         // Whatever the paragraph, an LTR character's left edge comes from its own offset and its
         // right edge from offset + 1; an RTL character's edges are read the other way round.
         // Paragraph direction only changes the last flag passed to horizontalPosition.
         for (; offset < endOffset; offset++) {
            boolean rtlChar = innerLayout.isRtlCharAt(offset);
            float left;
            float right;
            if (ltrParagraph != 0 && !rtlChar) {
               left = positionCache.horizontalPosition(offset, false, false, true);
               right = positionCache.horizontalPosition(offset + 1, true, true, true);
            } else if (ltrParagraph != 0 && rtlChar) {
               right = positionCache.horizontalPosition(offset, false, false, false);
               left = positionCache.horizontalPosition(offset + 1, true, true, false);
            } else if (rtlChar) {
               right = positionCache.horizontalPosition(offset, false, false, true);
               left = positionCache.horizontalPosition(offset + 1, true, true, true);
            } else {
               left = positionCache.horizontalPosition(offset, false, false, false);
               right = positionCache.horizontalPosition(offset + 1, true, true, false);
            }

            // After the loop, positions[2i] is the left edge and positions[2i+1] the right edge of
            // character lineStart + i, whatever its direction.
            positions[index] = left;
            positions[index + 1] = right;
            index += 2;
         }

         Layout helperLayout = layoutHelper.getLayout();
         int runLineStart = helperLayout.getLineStart(line);
         int runLineEnd = helperLayout.getLineEnd(line);
         int paragraph = layoutHelper.getParagraphForOffset(runLineStart, false);
         int paragraphStart = layoutHelper.getParagraphStart(paragraph);
         // Bidi runs come from layoutHelper's own layout. createLineBidi takes offsets relative to
         // the paragraph start, and its run offsets, relative to the line, are shifted by
         // runLineStart to become absolute.
         Bidi paragraphBidi = layoutHelper.analyzeBidi(paragraph);
         Bidi lineBidi;
         LayoutHelper.BidiRun[] runs;
         if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new LayoutHelper.BidiRun[runCount];
            for (int run = 0; run < runCount; run++) {
               // An odd embedding level marks a right-to-left run.
               runs[run] = new LayoutHelper.BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                       lineBidi.getRunLevel(run) % 2 == 1);
            }
         } else {
            // Without a paragraph or line Bidi, the whole line is one run whose direction is taken
            // from its first character.
            runs = new LayoutHelper.BidiRun[]{new LayoutHelper.BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
         }

         // Forward walks runs in logical order 0 to n-1; backward walks n-1 down to 0.
         IntProgression runOrder;
         if (forward) {
            runOrder = new IntRange(0, runs.length - 1);
         } else {
            int lastRun = runs.length - 1;
            runOrder = IntProgression.Companion.fromClosedRange(lastRun, 0, -1);
         }

         int runIndex = runOrder.getFirst();
         int lastIndex = runOrder.getLast();
         int step = runOrder.getStep();
         // Guards an empty progression, such as a run array of length zero, before any run is
         // indexed.
         if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
            while (true) {
               LayoutHelper.BidiRun currentRun = runs[runIndex];
               boolean rtlRun = currentRun.isRtl();
               int runStart = currentRun.getStart();
               int runEnd = currentRun.getEnd();
               float runLeft;
               // A run's visual left edge is its last character's left edge when RTL and its first
               // character's when LTR; the right edge below mirrors this.
               if (rtlRun) {
                  runLeft = positions[(runEnd - 1 - lineStart) * 2];
               } else {
                  runLeft = positions[(runStart - lineStart) * 2];
               }

               float runRight;
               if (rtlRun) {
                  runRight = rightEdgeAt(runStart, lineStart, positions);
               } else {
                  runRight = rightEdgeAt(runEnd - 1, lineStart, positions);
               }

               // Both branches leave the answer for this run in runStart, or -1 when the run has
               // no qualifying segment.
               lookup: {
                  if (forward) {
                     float left = rect.left;
                     // A run is examined only when it overlaps rect horizontally, that is runRight
                     // >= rect.left and runLeft <= rect.right.
                     if (runRight >= left) {
                        float right = rect.right;
                        if (runLeft <= right) {
                           int startOffset;
                           // If rect's leading side (left for LTR, right for RTL) lies outside the
                           // run, the search starts at the run's first character. Otherwise a
                           // binary search finds the character under that side.
                           if (!rtlRun && left <= runLeft || rtlRun && right >= runRight) {
                              startOffset = runStart;
                           } else {
                              int high = runEnd;
                              int low = runStart;
                              // For LTR, low keeps a left edge not past rect.left and high one
                              // past it. Example: an LTR run 0..4 with characters 10 px wide from
                              // x 0 and rect.left 25. Mid 2 has edge 20, so low = 2; mid 3 has
                              // edge 30, so high = 3. startOffset is then 2, the character
                              // spanning 20..30.
                              while (high - low > 1) {
                                 int mid = (high + low) / 2;
                                 float midPosition = positions[(mid - lineStart) * 2];
                                 if (!rtlRun && midPosition > rect.left || rtlRun && midPosition < rect.right) {
                                    high = mid;
                                    continue;
                                 }
                                 low = mid;
                              }
                              // In an RTL run, left edges fall as offsets rise, so high, the first
                              // character whose left edge is left of rect.right, is taken.
                              startOffset = rtlRun ? high : low;
                           }

                           // The segment holding startOffset is found from its next end boundary
                           // and that end's start boundary. No end boundary means no segment, and
                           // a segment starting at or after runEnd lies outside this run.
                           int segmentEnd = segmentFinder.nextEndBoundary(startOffset);
                           if (segmentEnd != -1) {
                              int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                              if (segmentStart < runEnd) {
                                 // The segment is clipped to the run on both sides, so a segment
                                 // crossing a direction change is tested only by its part inside
                                 // this run.
                                 if (segmentStart >= runStart) {
                                    runStart = segmentStart;
                                 }
                                 if (segmentEnd > runEnd) {
                                    segmentEnd = runEnd;
                                 }

                                 // The test rectangle spans the full line height; only its left
                                 // and right change per segment.
                                 RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                 while (true) {
                                    segmentRect.left = rtlRun ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                                    float segmentRight;
                                    if (rtlRun) {
                                       segmentRight = rightEdgeAt(runStart, lineStart, positions);
                                    } else {
                                       // segmentEnd is exclusive, so it is stepped back to the
                                       // segment's last character to read its right edge. It is
                                       // recomputed below before its next use.
                                       segmentEnd--;
                                       segmentRight = rightEdgeAt(segmentEnd, lineStart, positions);
                                    }
                                    segmentRect.right = segmentRight;
                                    // On a match, runStart already holds the segment's start, and
                                    // that becomes the result.
                                    if ((Boolean) inclusionCheck.invoke(segmentRect, rect)) {
                                       break lookup;
                                    }
                                    // Otherwise the search moves to the next segment start.
                                    // Running out of boundaries or leaving the run ends this run's
                                    // search.
                                    runStart = segmentFinder.nextStartBoundary(runStart);
                                    if (runStart == -1 || runStart >= runEnd) {
                                       break;
                                    }
                                    segmentEnd = segmentFinder.nextEndBoundary(runStart);
                                    if (segmentEnd > runEnd) {
                                       segmentEnd = runEnd;
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // Reached only when this run had no matching segment.
                     runStart = -1;
                  } else {
                     float left = rect.left;
                     backward: {
                        if (runRight >= left) {
                           float right = rect.right;
                           if (runLeft <= right) {
                              int lastOffset;
                              // Backward mirrors forward from rect's trailing side. If that side
                              // is past the run's last character, the search starts at runEnd - 1;
                              // otherwise it starts at the character a binary search finds under
                              // that side.
                              if (!rtlRun && right >= runRight || rtlRun && left <= runLeft) {
                                 lastOffset = runEnd - 1;
                              } else {
                                 int high = runEnd;
                                 int low = runStart;
                                 while (high - low > 1) {
                                    int mid = (high + low) / 2;
                                    float midPosition = positions[(mid - lineStart) * 2];
                                    if (!rtlRun && midPosition > rect.right || rtlRun && midPosition < rect.left) {
                                       high = mid;
                                       continue;
                                    }
                                    low = mid;
                                 }
                                 lastOffset = rtlRun ? high : low;
                              }

                              // previousStartBoundary(lastOffset + 1) gives the start of the
                              // segment containing lastOffset. The segment's end is clipped to the
                              // run and stored in runEnd, and its start is clipped to runStart.
                              int segmentStart = segmentFinder.previousStartBoundary(lastOffset + 1);
                              if (segmentStart != -1) {
                                 int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                 if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) {
                                       segmentStart = runStart;
                                    }
                                    if (segmentEnd <= runEnd) {
                                       runEnd = segmentEnd;
                                    }

                                    RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                    while (true) {
                                       segmentRect.left = rtlRun ? positions[(runEnd - 1 - lineStart) * 2]
                                               : positions[(segmentStart - lineStart) * 2];
                                       segmentRect.right = rtlRun ? rightEdgeAt(segmentStart, lineStart, positions) : rightEdgeAt(runEnd - 1, lineStart, positions);
                                       // A match jumps past the -1 assignment, so runEnd, the
                                       // matching segment's exclusive end, becomes the result.
                                       if ((Boolean) inclusionCheck.invoke(segmentRect, rect)) {
                                          break backward;
                                       }
                                       // Steps to the previous segment end, stopping when none is
                                       // left or it falls to runStart or before.
                                       runEnd = segmentFinder.previousEndBoundary(runEnd);
                                       if (runEnd == -1 || runEnd <= runStart) {
                                          break;
                                       }
                                       segmentStart = segmentFinder.previousStartBoundary(runEnd);
                                       if (segmentStart < runStart) {
                                          segmentStart = runStart;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                        runEnd = -1;
                     }
                     // The backward result is therefore a segment end offset, unlike forward's
                     // start offset.
                     runStart = runEnd;
                  }
               }

               // The first run that yields a non-negative offset decides the result; after the
               // last run in the chosen order the answer is -1.
               if (runStart >= 0) {
                  return runStart;
               }
               if (runIndex == lastIndex) {
                  return -1;
               }
               runIndex += step;
            }
         }
      }

      return -1;
   }

   /**
    * With kind 7, which the constructor here always sets, this is cast to ValueHolder and its
    * value's string is returned; other kinds fall back to Object's default.
    */
   @Override
   public String toString() {
      return switch(this.kind) {
         case 7 -> ((ValueHolder) (Object) this).value.toString();
         default -> super.toString();
      };
   }

   /**
    * Picks the image for a failed request. For NullRequestDataException it tries the request's
    * fallback factory, then the defaults' fallback, then the request's and the defaults' error
    * factories; any other error skips the fallbacks. The first non-null image wins, and the result
    * still holds null if every factory returns null.
    */
   public static final ErrorResult resolveResult(ImageRequest request, Throwable error) {
      Image image;
      if (error instanceof NullRequestDataException) {
         Function1 fallbackFactory = request.getFallbackFactory();
         ImageRequest.Defaults defaults = request.getDefaults();
         image = (Image) fallbackFactory.invoke(request);
         if (image == null) {
            image = (Image) defaults.getFallbackFactory().invoke(request);
         }

         if (image == null) {
            image = (Image) request.getErrorFactory().invoke(request);
            if (image == null) {
               image = (Image) defaults.getErrorFactory().invoke(request);
            }
         }
      } else {
         image = (Image) request.getErrorFactory().invoke(request);
         if (image == null) {
            image = (Image) request.getDefaults().getErrorFactory().invoke(request);
         }
      }

      return new ErrorResult(image, request, error);
   }


   /**
    * Sets the kind tag that makes toString return the held value's text.
    */
   public SubtitleUtils() {
      this.kind = 7;
   }
}
