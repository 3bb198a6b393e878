/*
 * Holds an ARGB color as four Integer channels plus an IsEmpty flag, either filled by Gson from
 * the A/R/G/B keys or built from a string.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimesheetTypeColor implements Serializable {

    @SerializedName("A")
    Integer typeA;

    @SerializedName("R")
    Integer typeR;

    @SerializedName("G")
    Integer typeG;

    @SerializedName("B")
    Integer typeB;

    @SerializedName("IsEmpty")
    Boolean isEmpty;

    public TimesheetTypeColor(Integer typeA, Integer typeR, Integer typeG, Integer typeB, Boolean isEmpty) {
        this.typeA = typeA;
        this.typeB = typeB;
        this.typeG = typeG;
        this.typeR = typeR;
        this.isEmpty = isEmpty;
    }

    /**
     * Accepts comma-separated decimal values in A,R,G,B order, or a hex string that contains '#'
     * and whose first character is dropped. A null string gives all channels 0 and leaves isEmpty
     * null; a string with neither a comma nor '#' leaves every field null.
     */
    public TimesheetTypeColor(String colorInfo) {
        if (colorInfo == null) {
            this.typeA = 0;
            this.typeR = 0;
            this.typeG = 0;
            this.typeB = 0;
            return;
        }

        if (colorInfo.contains(",")) {
            String[] color = colorInfo.split(",");
            // Exactly four parts are needed; any other count returns with all channels null.
            // Example: "255,10,20,30" gives A=255, R=10, G=20, B=30.
            if (color == null || color.length != 4) return;

            this.typeA = Integer.parseInt(color[0]);
            this.typeR = Integer.parseInt(color[1]);
            this.typeG = Integer.parseInt(color[2]);
            this.typeB = Integer.parseInt(color[3]);
        } else if (colorInfo.contains("#")) {

            String color = colorInfo.substring(1, colorInfo.length());

            // Six hex digits mean opaque: "#FF8000" gives A=255, R=255, G=128, B=0. Any other
            // length is read as AARRGGBB, so "#80FF0000" gives A=128, R=255, G=0, B=0.
            if (color.length() == 6) {
                this.typeA = Integer.parseInt("FF", 16);
                this.typeR = Integer.parseInt(color.substring(0, 2), 16);
                this.typeG = Integer.parseInt(color.substring(2, 4), 16);
                this.typeB = Integer.parseInt(color.substring(4), 16);
            } else {
                this.typeA = Integer.parseInt(color.substring(0, 2), 16);
                this.typeR = Integer.parseInt(color.substring(2, 4), 16);
                this.typeG = Integer.parseInt(color.substring(4, 6), 16);
                this.typeB = Integer.parseInt(color.substring(6), 16);
            }
        }
    }

    public Integer getTypeA() {
        return typeA;
    }

    public Integer getTypeB() {
        return typeB;
    }

    public Integer getTypeG() {
        return typeG;
    }

    public Integer getTypeR() {
        return typeR;
    }

    public Boolean isEmpty() {
        return isEmpty;
    }
}
