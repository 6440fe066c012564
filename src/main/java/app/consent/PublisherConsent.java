/*
 * Turns two stored consent strings into a set of boolean switches and carries them across
 * processes as a Parcelable. The constructor turns null into "" and then clears flags based on
 * single characters of each string. Every flag starts true, so an empty string leaves its flags
 * enabled. writeToParcel and the Parcel constructor move the two strings and five flags in one
 * fixed order, and equals compares exactly those seven values.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.material.timepicker.l_2;

public final class PublisherConsent implements Parcelable {

    public static final Parcelable.Creator<PublisherConsent> CREATOR = new l_2(5);

    public final String publisherConsent;

    public final String umpConsentModeValues;

    public boolean enableAnalytics = true;

    // Not written to or read from a Parcel and not part of equals().
    public boolean enableLegacyAnalytics = true;

    public boolean enableAnalyticsStorage = true;

    public boolean enableAdStorage = true;

    public boolean enableAdUserData = true;

    public boolean enableAdPersonalization = true;

    public PublisherConsent(String publisherConsent, String umpConsentModeValues) {
        if (publisherConsent == null) {
            publisherConsent = "";
        }
        this.publisherConsent = publisherConsent;

        if (umpConsentModeValues == null) {
            umpConsentModeValues = "";
        }
        this.umpConsentModeValues = umpConsentModeValues;

        // analytics consent check
        if (!TextUtils.isEmpty(publisherConsent)) {
            // just check the first and 10th value
            if (!String.valueOf(publisherConsent.charAt(0)).equals("1")) {
                enableAnalytics = false;
                enableLegacyAnalytics = false;
            }
            // Analytics needs both position 0 and position 9 to be '1', and a string shorter than
            // ten characters fails this check. Example: "1000000001" keeps enableAnalytics true,
            // while "1" and "0000000001" both turn it off.
            if (publisherConsent.length() < 10 || !String.valueOf(publisherConsent.charAt(9)).equals("1")) {
                enableAnalytics = false;
                enableLegacyAnalytics = false;
            }
        }

        // consent mode values: "2" at a position denies that storage or ad purpose
        if (!TextUtils.isEmpty(umpConsentModeValues)) {
            // Each position maps to one flag: 0 is ad storage, 1 ad user data, 2 ad
            // personalization and 3 analytics storage. The length guards skip positions past the
            // end of the string. Example: "1221" clears ad user data and ad personalization and
            // leaves the other two true, while "2" clears only ad storage.
            if (String.valueOf(umpConsentModeValues.charAt(0)).equals("2")) {
                enableAdStorage = false;
            }
            if (umpConsentModeValues.length() > 1
                    && String.valueOf(umpConsentModeValues.charAt(1)).equals("2")) {
                enableAdUserData = false;
            }
            if (umpConsentModeValues.length() > 2
                    && String.valueOf(umpConsentModeValues.charAt(2)).equals("2")) {
                enableAdPersonalization = false;
            }
            if (umpConsentModeValues.length() > 3
                    && String.valueOf(umpConsentModeValues.charAt(3)).equals("2")) {
                enableAnalyticsStorage = false;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: two strings, then five
        // bytes.
        dest.writeString(publisherConsent);
        dest.writeString(umpConsentModeValues);
        dest.writeByte((byte) (enableAnalytics ? 1 : 0));
        dest.writeByte((byte) (enableAnalyticsStorage ? 1 : 0));
        dest.writeByte((byte) (enableAdStorage ? 1 : 0));
        dest.writeByte((byte) (enableAdUserData ? 1 : 0));
        dest.writeByte((byte) (enableAdPersonalization ? 1 : 0));
    }

    /**
     * Reads values back in the order writeToParcel writes them. enableLegacyAnalytics is not
     * carried, so here it stays at its default of true, and the string checks of the other
     * constructor are not rerun.
     */
    public PublisherConsent(Parcel in) {
        publisherConsent = in.readString();
        umpConsentModeValues = in.readString();
        enableAnalytics = in.readByte() != 0;
        enableAnalyticsStorage = in.readByte() != 0;
        enableAdStorage = in.readByte() != 0;
        enableAdUserData = in.readByte() != 0;
        enableAdPersonalization = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (obj instanceof PublisherConsent) {
            PublisherConsent other = (PublisherConsent) obj;
            return this.publisherConsent.equals(other.publisherConsent)
                    && this.umpConsentModeValues.equals(other.umpConsentModeValues)
                    && this.enableAnalytics == other.enableAnalytics
                    && this.enableAnalyticsStorage == other.enableAnalyticsStorage
                    && this.enableAdStorage == other.enableAdStorage
                    && this.enableAdUserData == other.enableAdUserData
                    && this.enableAdPersonalization == other.enableAdPersonalization;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the two strings joined together. Objects that are equal under equals have
        // equal strings and therefore equal hashes, while differing flags alone leave the hash
        // unchanged.
        String key = this.publisherConsent + this.umpConsentModeValues;
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "PublisherConsent{" +
                "mPublisherConsent='" + publisherConsent + '\'' +
                ", mUmpConsentModeValues='" + umpConsentModeValues + '\'' +
                ", enableAnalytics=" + enableAnalytics +
                ", enableAnalyticsStorage=" + enableAnalyticsStorage +
                ", enableAdStorage=" + enableAdStorage +
                ", enableAdUserData=" + enableAdUserData +
                ", enableAdPersonalization=" + enableAdPersonalization +
                '}';
    }
}
