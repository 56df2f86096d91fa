/*
 * Holds a flat set of text fields for a person's name, address, contact and employment details,
 * plus one array of tags, and renders them as a single string. Callers read and write the public
 * fields directly. Nothing validates or derives the values, so every field stays null until it is
 * assigned. toString visits the fields in its own fixed order, which differs from the declaration
 * order, puts a label from Decoder before each value, and ends with a closing brace.
 */
package app.ads.banner.model;

import java.util.Arrays;

import app.codec.Decoder;

/**
 * The class has only the implicit no-argument constructor and no method besides toString.
 * Instances are plain mutable holders, and any code holding a reference can change any field.
 */
public class AdListener
{
    /**
     * Declared first but printed third from last in toString, just before tagList. Moving
     * declarations in this class never changes the output order.
     */
    public String cityName;

    public String extraInfo;

    public String emailAddress;

    public String streetLine;

    public String departmentName;

    public String eyeColor;

    public String languageCode;

    public String mobileNumber;

    public String emergencyContact;

    public String passportNumber;

    public String taxId;

    public String religion;

    /**
     * tagList is the only field that is not a String. toString prints it with Arrays.toString, so
     * null gives the text null, and an array holding "a" and "b" gives [a, b].
     */
    public String[] tagList;

    public String heightText;

    public String ageText;

    public String genderText;

    /**
     * Stored and printed like the other text fields, with no format enforced here.
     */
    public String code;

    public String firstName;

    public String lastName;

    public String addressLine2;

    /**
     * Printed fifth in toString, right after birthDate, although it is declared much later.
     */
    public String zipExtension;

    public String countryName;

    public String hairColor;

    public String birthPlace;

    public String regionCode;

    public String pinCode;

    public String marriageStatus;

    /**
     * Printed as the last value in toString, followed by a quote and then the closing brace.
     */
    public String suffix;

    public String timeZone;

    public String bloodType;

    public String postalCode;

    public String hireDate;

    public String websiteUrl;

    public String nationality;

    public String weightText;

    public String nickname;

    public String jobTitle;

    public String faxNumber;

    public String prefixName;

    public String companyName;

    public String birthDate;

    public String stateName;

    /**
     * Kept separate from notes and extraInfo, and toString prints each of these under its own
     * label.
     */
    public String remarks;

    public String localeName;

    public String hobbyText;

    public String occupation;

    public String organizationUnit;

    /**
     * Appears in toString between languageCode and mobileNumber, far from remarks.
     */
    public String notes;

    public String middleName;

    /**
     * Declared last but printed first, directly after the opening label.
     */
    public String titlePrefix;

    /**
     * Builds the result in one chained concatenation. A null field shows as the text null, still
     * followed by a quote. Every String value is followed by a single quote character, but the
     * Arrays.toString output for tagList is not, so tags have no trailing quote. The final '}' is
     * a char and joins as text because the expression before it is already a string.
     */
    @Override
    public String toString() {
        // Each value is preceded by a label decoded at runtime; the tag list is printed without quotes.
        //@formatter:off
        return Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + titlePrefix + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + prefixName + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + heightText + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + birthDate + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + zipExtension + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + marriageStatus + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + religion + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + occupation + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + nationality + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + bloodType + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + lastName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + middleName + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + extraInfo + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + postalCode + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + hairColor + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + hobbyText + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + birthPlace + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + streetLine + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + jobTitle + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + organizationUnit + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + emailAddress + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + ageText + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + localeName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + nickname + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + genderText + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + addressLine2 + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + code + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + stateName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + firstName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + faxNumber + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + companyName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + pinCode + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + regionCode + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + weightText + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + timeZone + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + hireDate + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + languageCode + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + notes + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + mobileNumber + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + emergencyContact + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + departmentName + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + taxId + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + websiteUrl + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + cityName + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + Arrays.toString(tagList) +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + eyeColor + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + remarks + '\'' +
                Decoder.decode(new byte[]{}, (byte) 0x21, new byte[]{}) + passportNumber + '\'' +
                Decoder.decodeString((byte) 0x21, new byte[]{}, new byte[]{}) + countryName + '\'' +
                Decoder.decodeText(new byte[]{}, new byte[]{}, (byte) 0x21) + suffix + '\'' +
                '}';
    }
}
