package ixlero.leitlinienprogramm.com.mvi.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.mvi.actions.Action
import ixlero.leitlinienprogramm.com.mvi.actions.NavigatorAction
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction

/**
 * Holds a screen's view state, which only dispatched actions change, and hands it to each view
 * that attaches as two streams: the kept state (the initial one, then each that should be saved),
 * which a re-attached view gets again, and the states meant only for the view attached now.
 */
abstract class BasePresenter<V, View : BaseView<V>> {

    @get:JvmName("view")
    protected lateinit var view: View
        private set

    private val savedViewStates: BehaviorSubject<V> by lazy { BehaviorSubject.createDefault(getInitialViewState()!!) }
    private val oneOffViewStates: PublishSubject<V> = PublishSubject.create()
    /**
     * The newest state, saved or not; each action makes its new state from it.
     */
    private var viewState: V? = null
    private val perViewDisposables = CompositeDisposable()
    private val perPresenterDisposables = CompositeDisposable()

    abstract fun getInitialViewState(): V

    /**
     * Runs once, on the first attach, before onAttach.
     */
    abstract fun onFirstAttach()

    abstract fun onAttach(isFirstAttach: Boolean)

    fun attach(view: View) {
        val isFirstAttach = !this::view.isInitialized
        this.view = view
        view.subscribe(savedViewStates, oneOffViewStates)
        if (isFirstAttach) onFirstAttach()
        onAttach(isFirstAttach)
    }

    /**
     * Ends the per-view subscriptions; destroy also ends the per-presenter ones, for good.
     */
    fun detach(destroy: Boolean) {
        perViewDisposables.clear()
        if (destroy) perPresenterDisposables.dispose()
    }

    protected fun getView(): View = view

    protected fun dispatchAction(action: Action) {
        if (action is NavigatorAction<*>) action.commitNavigatorAction()
        if (action is ViewStateAction<*>) {
            @Suppress("UNCHECKED_CAST")
            action as ViewStateAction<V>
            val newState = action.newState(viewState ?: savedViewStates.value!!)
            viewState = newState
            if (action.shouldBeSaved()) savedViewStates.onNext(newState!!) else oneOffViewStates.onNext(newState!!)
        }
    }

    protected fun registerPerViewDisposables(vararg disposables: Disposable) {
        perViewDisposables.addAll(*disposables)
    }

    protected fun registerPerPresenterDisposables(vararg disposables: Disposable) {
        perPresenterDisposables.addAll(*disposables)
    }
}
