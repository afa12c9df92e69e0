/*
 * Base for use cases that turn an optional argument into a repository-backed Observable.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository

abstract class BaseUseCase<A, B>(protected val repository: Repository) {
    abstract fun createObservable(arg: A? = null): Observable<B>
}
