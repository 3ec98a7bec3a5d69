/*
 * A single Parcelable.Creator serving many parcelable types, with type choosing the class
 * createFromParcel builds and the array newArray allocates. Both switches use the same numbering,
 * and any value outside 0 to 28 falls to MediaDescriptionCompat. Most cases hand the parcel to the
 * target class's constructor. The rest read fields here, so their read order is the wire format.
 * Case 28 rebuilds a MediaDescriptionData from a framework MediaDescription and prefers a media
 * URI stored in its extras.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;

import java.util.ArrayList;

public final class TypedParcelableCreator implements Parcelable.Creator {
   public final int type;

   public TypedParcelableCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      case 0:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int resultCode = parcel.readInt();
         Intent intent;
         // A nonzero int means an Intent follows; 0 means none was written and the result carries
         // null.
         if (parcel.readInt() != 0) {
            intent = (Intent)Intent.CREATOR.createFromParcel(parcel);
         } else {
            intent = null;
         }

         return new IntentResult(resultCode, intent);
      case 1:
         return new SavedParcelState(parcel);
      case 2:
         CheckedSavedState savedState = new CheckedSavedState(parcel);
         boolean checked;
         // The flag is a single byte, and any nonzero value reads as true.
         if (parcel.readByte() != 0) {
            checked = true;
         } else {
            checked = false;
         }

         savedState.checked = checked;
         return savedState;
      case 3:
         String name = parcel.readString();
         // The name is read before the int, and a null string throws here.
         Intrinsics.checkNotNull(name);
         int number = parcel.readInt();
         return new NamedIndex(number, name);
      case 4:
         return new ParcelableItem(parcel);
      case 5:
         return new ParcelableLists(parcel);
      case 6:
         return new BinaryDataFrame(parcel);
      case 7:
         return new MetadataFrame(parcel);
      case 8:
         return new ChapterContentsFrame(parcel);
      case 9:
         return new ParcelRecord(parcel);
      case 10:
         int value = parcel.readInt();
         return new IntValueParcel(value);
      case 11:
         return new ParcelDescriptor(parcel);
      case 12:
         return new DrmSchemeData(parcel);
      case 13:
         return new ParcelSnapshot(parcel);
      case 14:
         SavedItem item = new SavedItem();
         item.id = parcel.readString();
         item.type = parcel.readInt();
         return item;
      case 15:
         ParcelPayload payload = new ParcelPayload();
         // These defaults are all replaced by the reads that follow; the order of those reads must
         // not change.
         payload.primaryId = null;
         payload.resultKeys = new ArrayList();
         payload.results = new ArrayList();
         payload.activeIds = parcel.createStringArrayList();
         payload.addedIds = parcel.createStringArrayList();
         payload.items = parcel.createTypedArray(ParcelableItem.CREATOR);
         payload.index = parcel.readInt();
         payload.primaryId = parcel.readString();
         payload.resultKeys = parcel.createStringArrayList();
         payload.results = parcel.createTypedArrayList(ParcelableLists.CREATOR);
         payload.savedItems = parcel.createTypedArrayList(SavedItem.CREATOR);
         return payload;
      case 16:
         return new PayloadEntry(parcel);
      case 17:
         return new ParcelOptions(parcel);
      case 18:
         StateBundle bundleState = new StateBundle();
         Bundle empty = Bundle.EMPTY;
         bundleState.extras = empty;
         bundleState.code = parcel.readInt();
         // readBundle returns null when a null bundle was written, so extras can end up null
         // despite the Bundle.EMPTY default. The class loader given lets custom parcelables inside
         // the bundle resolve.
         bundleState.extras = parcel.readBundle(StateBundleHost.class.getClassLoader());
         return bundleState;
      case 19:
         return new HlsTrackMetadata(parcel);
      case 20:
         return new HlsVariant(parcel);
      case 21:
         return new TrackRecord(parcel);
      case 22:
         return new TrackRecordList(parcel);
      case 23:
         Intrinsics.checkNotNullParameter(parcel, "inParcel");
         Parcelable senderParcel = parcel.readParcelable(IntentSender.class.getClassLoader());
         Intrinsics.checkNotNull(senderParcel);
         // Arguments are evaluated left to right, so the optional Intent is read before the two
         // ints.
         return new SenderRequest((IntentSender)senderParcel, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
      case 24:
         return new ParcelPosition(parcel);
      case 25:
         FragmentInfo fragment = new FragmentInfo();
         fragment.offset = parcel.readInt();
         fragment.sequenceNumber = parcel.readInt();
         int lastFlag = parcel.readInt();
         boolean last = true;
         // Only the value 1 means last; 0 or any other int reads as false.
         if (lastFlag != 1) {
            last = false;
         }

         fragment.lastFragment = last;
         return fragment;
      case 26:
         return new MediaEntry(parcel);
      case 27:
         return new MediaBrowserCompat$MediaItem(parcel);
      case 28:
         Object created = MediaDescription.CREATOR.createFromParcel(parcel);
         Object result = created;
         if (created != null) {
            MediaDescription description = (MediaDescription)created;
            String mediaId = description.getMediaId();
            CharSequence title = description.getTitle();
            CharSequence subtitle = description.getSubtitle();
            CharSequence descriptionText = description.getDescription();
            Bitmap iconBitmap = description.getIconBitmap();
            Uri iconUri = description.getIconUri();
            Bundle extras = description.getExtras();
            if (extras != null) {
               DrmProviderLookup.ensureClassLoader(extras);

               try {
                  // Calling isEmpty forces the bundle to unparcel now, so a BadParcelableException
                  // surfaces here. When it does, it is logged and the extras are dropped.
                  extras.isEmpty();
               } catch (BadParcelableException e) {
                  Log.e("MediaSessionCompat", "Could not unparcel the data.");
                  extras = null;
               }
            } else {
               extras = null;
            }

            if (extras != null) {
               // Works on a new Bundle, so the removals below affect only this copy.
               extras = new Bundle(extras);
            }

            Uri parcelledUri;
            if (extras != null) {
               parcelledUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               if (parcelledUri != null) {
                  // If the bundle holds only the URI and the null-bundle flag (size 2), it carries
                  // nothing else and extras becomes null; otherwise both marker keys are removed.
                  if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                     extras = null;
                  } else {
                     extras.remove("android.support.v4.media.description.MEDIA_URI");
                     extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                  }
               }
            } else {
               parcelledUri = null;
            }

            Uri mediaUri;
            // A URI taken from extras wins, and the framework getMediaUri is used only when there
            // is none.
            if (parcelledUri == null) {
               mediaUri = description.getMediaUri();
            } else {
               mediaUri = parcelledUri;
            }

            MediaDescriptionData data = new MediaDescriptionData(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
            data.frameworkDescription = description;
            result = data;
         }

         // This throws if the framework creator returned null.
         Intrinsics.checkNotNull(result);
         return result;
      default:
         return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // The numbering must match createFromParcel, so the array type fits the objects built for
      // each type.
      switch(this.type) {
      case 0:
         return new IntentResult[size];
      case 1:
         return new SavedParcelState[size];
      case 2:
         return new CheckedSavedState[size];
      case 3:
         return new NamedIndex[size];
      case 4:
         return new ParcelableItem[size];
      case 5:
         return new ParcelableLists[size];
      case 6:
         return new BinaryDataFrame[size];
      case 7:
         return new MetadataFrame[size];
      case 8:
         return new ChapterContentsFrame[size];
      case 9:
         return new ParcelRecord[size];
      case 10:
         return new IntValueParcel[size];
      case 11:
         return new ParcelDescriptor[size];
      case 12:
         return new DrmSchemeData[size];
      case 13:
         return new ParcelSnapshot[size];
      case 14:
         return new SavedItem[size];
      case 15:
         return new ParcelPayload[size];
      case 16:
         return new PayloadEntry[size];
      case 17:
         return new ParcelOptions[size];
      case 18:
         return new StateBundle[size];
      case 19:
         return new HlsTrackMetadata[size];
      case 20:
         return new HlsVariant[size];
      case 21:
         return new TrackRecord[size];
      case 22:
         return new TrackRecordList[size];
      case 23:
         return new SenderRequest[size];
      case 24:
         return new ParcelPosition[size];
      case 25:
         return new FragmentInfo[size];
      case 26:
         return new MediaEntry[size];
      case 27:
         return new MediaBrowserCompat$MediaItem[size];
      case 28:
         return new MediaDescriptionData[size];
      default:
         return new MediaDescriptionCompat[size];
      }
   }
}
