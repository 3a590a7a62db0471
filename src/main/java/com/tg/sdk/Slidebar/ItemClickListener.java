/*
 * Opens the screen that a third-level side-menu entry names. On a tap it loads the activity class
 * whose name the entry stores, adds at most one string extra taken from the entry's parameter, and
 * starts that activity from the owning SubMenuAdapter's context.
 */
package com.tg.sdk.Slidebar;

import android.content.Intent;
import android.view.View;

class ItemClickListener implements View.OnClickListener{

    final int position;
    final SubMenuAdapter adapter;

    ItemClickListener(SubMenuAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Class program=null;
        try {

            // adapter.groupPosition picks the second-level item and position picks the entry under
            // it. If the stored name matches no class, the error is printed and the tap does
            // nothing.
            program = Class.forName(adapter.group.aie_m_sidemenu_items.get(adapter.groupPosition).getAie_m_sidemenu_items().get(position).getCall_program());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(adapter.context, program);
        String callProgramParm=adapter.group.aie_m_sidemenu_items.get(adapter.groupPosition).getAie_m_sidemenu_items().get(position).getCall_program_parm();
        // Parameter has the form "key=value"; an entry may have none
        String[] parts =callProgramParm == null ? new String[0] : callProgramParm.split("=");
        // Only the first two pieces are used: "id=5" puts extra id="5", and "a=b=c" puts a="b".
        if(parts.length>1) {
            String key = parts[0];
            String value = parts[1];
            intent.putExtra(key, value);
        }
        adapter.context.startActivity(intent);
    }

}
