/*
 * Immutable snapshot of one basket surcharge line, copied field by field from a parsed
 * JBasket.JSurchargeLine. The package-private constructor means only this package can create one.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class Surcharge {
    public final String name;
    public final double cost;
    public final int typeId;
    public final boolean canRemove;
    public final boolean removed;
    public final String info;

    Surcharge(JBasket.JSurchargeLine surchargeLine){
        this.name = surchargeLine.name;
        this.cost = surchargeLine.cost;
        this.typeId = surchargeLine.type_id;
        this.canRemove = surchargeLine.can_remove;
        this.removed = surchargeLine.removed;
        this.info = surchargeLine.info;
    }
}
