/*
 * Each level result, Sheng, Shi and Xian, comes with an int typeInput. The single error callback
 * serves all three levels and carries no typeInput, so its arguments alone do not tie a failure to
 * a level.
 */
package com.bralevel.driver.ui.view;

import com.bralevel.driver.model.Sheng;
import com.bralevel.driver.model.Shi;
import com.bralevel.driver.model.Xian;
import com.bralevel.driver.ui.view.base.BaseView;

public interface ShengShiXianView extends BaseView {
    void successSheng(Sheng sheng, int typeInput);
    void successShi(Shi shi,int typeInput);
    void successXian(Xian xian,int typeInput);

    void errorShengShiXian(String msg);
}
