package com.tg.hebrons.Utility;

import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;

public interface BusLayoutListener
{
    /**
     * Receives the tapped seat and its position in the shown deck's seat list.
     */
    void onSeatClicked(AIE_M_BUSLAYOUT seat, int position);
}
