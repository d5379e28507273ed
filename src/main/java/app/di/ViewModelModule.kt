// rootScope and definitions are Koin 2.2 internals (public in bytecode)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import com.evnovel.module.home_page.HomePageViewModel
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel
import com.bravilin.evnovel.module.home_page.search.SearchViewModel
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel
import com.bravilin.evnovel.module.home_page.write.WriteViewModel
import com.bravilin.evnovel.module.home_tab.HomeTabViewModel
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel
import com.evnovel.module.mailbox.others.OthersListViewModel
import com.bravilin.evnovel.module.mine.MineViewModel
import com.bravilin.evnovel.module.mine.vip.VipViewModel
import com.bravilin.evnovel.module.test_tab.TestTab2ViewModel
import com.bravilin.evnovel.module.test_tab.TestTabViewModel
import com.bravilin.evnovel.module.test_tab.test_list.TestListViewModel
import com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import kotlin.reflect.KClass

/**
 * 以工厂方式注册各页面的 ViewModel
 */
object ViewModelModule : Function1<Module, Unit> {
    /**
     * Adds one factory view model definition per page to the given module. Every entry shares the
     * same scope qualifier and Factory kind but gets its own options and empty secondary-type
     * list. AppModules passes this object to module(), so it runs once when viewModelModule is
     * created.
     */
    override fun invoke(module: Module) {

        // Each definition object implements Function2 and holds no fields, so the same object
        // serves every request.
        val definition1 = OthersListViewModelDefinition
        // makeOptions(false) asks for no override of its own, so each entry takes only the
        // module's own override and created-at-start settings.
        val options1 = module.makeOptions(false)
        // rootScope is the root scope qualifier, so every definition here lives in Koin's root
        // scope rather than in a named scope.
        val qualifier = module.rootScope
        // An empty list binds each view model only under its own class, not under any supertype.
        val list1 = emptyList<KClass<*>>()
        // Factory kind makes Koin call the definition object on every resolution, so Koin itself
        // keeps no instance of these view models.
        val kind = Kind.Factory
        // The class given here is the type callers resolve, and OthersListViewModelDefinition
        // returns exactly that class.
        val beanDefinition1 = BeanDefinition(qualifier, OthersListViewModel::class, definition = definition1, kind = kind, secondaryTypes = list1, options = options1)
        // All fifteen definitions go into this same module.definitions set.
        val definitions = module.definitions
        // addDefinition throws if an equal definition for the same class and scope is already in
        // the set and its options do not allow override.
        definitions.addDefinition(beanDefinition1)
        // Unlike the MyApi registration in ApiModule, every view model definition is also passed
        // to setIsViewModel after it is added to the set. Keep this step for new entries.
        beanDefinition1.setIsViewModel()

        // WriteViewModelDefinition reads an optional Bundle from the request parameters, so
        // callers may pass one when resolving this entry.
        val definition2 = WriteViewModelDefinition
        val options2 = module.makeOptions(false)
        val list2 = emptyList<KClass<*>>()
        val beanDefinition2 = BeanDefinition(qualifier, WriteViewModel::class, definition = definition2, kind = kind, secondaryTypes = list2, options = options2)
        definitions.addDefinition(beanDefinition2)
        // setIsViewModel only tags this definition; creation still goes through
        // WriteViewModelDefinition on each request.
        beanDefinition2.setIsViewModel()

        // SearchViewModelDefinition reads no parameters, so a Bundle passed when resolving it is
        // ignored.
        val definition3 = SearchViewModelDefinition
        val options3 = module.makeOptions(false)
        val list3 = emptyList<KClass<*>>()
        val beanDefinition3 = BeanDefinition(qualifier, SearchViewModel::class, definition = definition3, kind = kind, secondaryTypes = list3, options = options3)
        definitions.addDefinition(beanDefinition3)
        beanDefinition3.setIsViewModel()

        // SelectListViewModelDefinition accepts a missing Bundle and passes null on to the view
        // model.
        val definition4 = SelectListViewModelDefinition
        val options4 = module.makeOptions(false)
        val list4 = emptyList<KClass<*>>()
        val beanDefinition4 = BeanDefinition(qualifier, SelectListViewModel::class, definition = definition4, kind = kind, secondaryTypes = list4, options = options4)
        definitions.addDefinition(beanDefinition4)
        beanDefinition4.setIsViewModel()

        // MailDetail follows the same optional-Bundle pattern as SelectList above.
        val definition5 = MailDetailViewModelDefinition
        val options5 = module.makeOptions(false)
        val list5 = emptyList<KClass<*>>()
        val beanDefinition5 = BeanDefinition(qualifier, MailDetailViewModel::class, definition = definition5, kind = kind, secondaryTypes = list5, options = options5)
        definitions.addDefinition(beanDefinition5)
        beanDefinition5.setIsViewModel()

        // AddMail here and MailBox below both build from the Application alone.
        val definition6 = AddMailViewModelDefinition
        val options6 = module.makeOptions(false)
        val list6 = emptyList<KClass<*>>()
        val beanDefinition6 = BeanDefinition(qualifier, AddMailViewModel::class, definition = definition6, kind = kind, secondaryTypes = list6, options = options6)
        definitions.addDefinition(beanDefinition6)
        beanDefinition6.setIsViewModel()

        val definition7 = MailBoxViewModelDefinition
        val options7 = module.makeOptions(false)
        val list7 = emptyList<KClass<*>>()
        val beanDefinition7 = BeanDefinition(qualifier, MailBoxViewModel::class, definition = definition7, kind = kind, secondaryTypes = list7, options = options7)
        definitions.addDefinition(beanDefinition7)
        beanDefinition7.setIsViewModel()

        // TestTab2ViewModelDefinition also ignores its parameters.
        val definition8 = TestTab2ViewModelDefinition
        val options8 = module.makeOptions(false)
        val list8 = emptyList<KClass<*>>()
        val beanDefinition8 = BeanDefinition(qualifier, TestTab2ViewModel::class, definition = definition8, kind = kind, secondaryTypes = list8, options = options8)
        definitions.addDefinition(beanDefinition8)
        beanDefinition8.setIsViewModel()

        val definition9 = TestTabViewModelDefinition
        val options9 = module.makeOptions(false)
        val list9 = emptyList<KClass<*>>()
        val beanDefinition9 = BeanDefinition(qualifier, TestTabViewModel::class, definition = definition9, kind = kind, secondaryTypes = list9, options = options9)
        definitions.addDefinition(beanDefinition9)
        beanDefinition9.setIsViewModel()

        // TestListViewModelDefinition takes an optional Bundle, like the Write and SelectList
        // entries.
        val definition10 = TestListViewModelDefinition
        val options10 = module.makeOptions(false)
        val list10 = emptyList<KClass<*>>()
        val beanDefinition10 = BeanDefinition(qualifier, TestListViewModel::class, definition = definition10, kind = kind, secondaryTypes = list10, options = options10)
        definitions.addDefinition(beanDefinition10)
        beanDefinition10.setIsViewModel()

        // TestViewModelDefinition is the one entry here that depends on the other module,
        // apiModule, because it resolves MyApi from the scope.
        val definition11 = TestViewModelDefinition
        val options11 = module.makeOptions(false)
        val list11 = emptyList<KClass<*>>()
        val beanDefinition11 = BeanDefinition(qualifier, TestViewModel::class, definition = definition11, kind = kind, secondaryTypes = list11, options = options11)
        definitions.addDefinition(beanDefinition11)
        beanDefinition11.setIsViewModel()

        // VipViewModelDefinition, like the HomePage, Mine and HomeTab entries below, takes only
        // the Application from the scope.
        val definition12 = VipViewModelDefinition
        val options12 = module.makeOptions(false)
        val list12 = emptyList<KClass<*>>()
        val beanDefinition12 = BeanDefinition(qualifier, VipViewModel::class, definition = definition12, kind = kind, secondaryTypes = list12, options = options12)
        definitions.addDefinition(beanDefinition12)
        beanDefinition12.setIsViewModel()

        val definition13 = HomePageViewModelDefinition
        val options13 = module.makeOptions(false)
        val list13 = emptyList<KClass<*>>()
        val beanDefinition13 = BeanDefinition(qualifier, HomePageViewModel::class, definition = definition13, kind = kind, secondaryTypes = list13, options = options13)
        definitions.addDefinition(beanDefinition13)
        beanDefinition13.setIsViewModel()

        val definition14 = MineViewModelDefinition
        val options14 = module.makeOptions(false)
        val list14 = emptyList<KClass<*>>()
        val beanDefinition14 = BeanDefinition(qualifier, MineViewModel::class, definition = definition14, kind = kind, secondaryTypes = list14, options = options14)
        definitions.addDefinition(beanDefinition14)
        beanDefinition14.setIsViewModel()

        val definition15 = HomeTabViewModelDefinition
        val options15 = module.makeOptions(false)
        val list15 = emptyList<KClass<*>>()
        val beanDefinition15 = BeanDefinition(qualifier, HomeTabViewModel::class, definition = definition15, kind = kind, secondaryTypes = list15, options = options15)
        definitions.addDefinition(beanDefinition15)
        // This is the last step of the last block; the function returns Unit once every entry is
        // in the set and tagged.
        beanDefinition15.setIsViewModel()
    }
}
