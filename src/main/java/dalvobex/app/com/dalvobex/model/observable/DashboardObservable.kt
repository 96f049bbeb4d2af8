/*
 * Tracks which dashboard section is active through bindable flags. selectActive clears every other
 * slot of a list the caller passes in, marks one index, and then copies indices 0 to 4 into five
 * flags. Each of those five setters fires its own change notification.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DashboardObservable : BaseObservable(){

    @get:Bindable
    var eatActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(32)
    }

    @get:Bindable
    var martActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(58)
    }

    @get:Bindable
    var ordersActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(79)
    }

    @get:Bindable
    var cartActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(4)
    }

    @get:Bindable
    var searchActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(93)
    }

    @get:Bindable
    var profileActive : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(85)
    }

    /**
     * Changes checkedList in place and needs at least five entries, with active inside the list,
     * or an index access throws. For example, five entries and active = 2 give
     * [false,false,true,false,false], so only ordersActive ends true.
     */
    fun selectActive(checkedList : ArrayList<Boolean>, active:Int){
        var i = 0
        var size = checkedList.size
        while(i < size){
            if(i!=active){
            checkedList[i]=false
            }
            i++
        }


        checkedList[active]=true
        assignActive(checkedList)
    }

    private fun assignActive(checkedList: ArrayList<Boolean>){
        eatActive=checkedList[0]
        martActive=checkedList[1]
        ordersActive=checkedList[2]
        cartActive=checkedList[3]
        profileActive=checkedList[4]

    }
}
