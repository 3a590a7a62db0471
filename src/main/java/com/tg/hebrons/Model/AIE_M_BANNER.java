/*
 * Model carrying one banner image string, exposed only through getImage.
 */
package com.tg.hebrons.Model;

public class AIE_M_BANNER {

    private String image;

    public String getImage() {
        return image;
    }
}
