package com.tg.hebrons.Utility;

import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;

public interface BusLayoutListener
{
    /**
     * Receives the tapped seat and a passenger index.
     */
    void onSeatClicked(AIE_M_BUSLAYOUT seat, int passengerIndex);
}
