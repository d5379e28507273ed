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
import org.koin.core.definition.Kind
import kotlin.reflect.KClass

/**
 * 以工厂方式注册各页面的 ViewModel
 */
object ViewModelModule : Function1<r8.a_2, Unit> {
    /**
     * Registers fifteen view models under one shared qualifier. Each block repeats the same steps,
     * so a new screen copies one block with its own definition object and class.
     */
    override fun invoke(module: r8.a_2) {

        val definition1 = OthersListViewModelDefinition
        val options1 = module.a(false)
        val qualifier = module.a
        val list1 = emptyList<KClass<*>>()
        // Kind.Factory builds a new instance on every request, so no view model here is shared
        // between callers. Only MyApi in ApiModule is Single.
        val kind = Kind.Factory
        val beanDefinition1 = o8.a_2(qualifier, OthersListViewModel::class, definition1, kind, list1, options1)
        // All fifteen definitions go into this same module.d set.
        val hashSet = module.d
        r8.b_2.a(hashSet, beanDefinition1)
        // Unlike the MyApi registration in ApiModule, every view model definition is also passed
        // to k8.a_2.a after it is added to the set. Keep this step for new entries.
        k8.a_2.a(beanDefinition1)

        val definition2 = WriteViewModelDefinition
        val options2 = module.a(false)
        val list2 = emptyList<KClass<*>>()
        val beanDefinition2 = o8.a_2(qualifier, WriteViewModel::class, definition2, kind, list2, options2)
        r8.b_2.a(hashSet, beanDefinition2)
        k8.a_2.a(beanDefinition2)

        val definition3 = SearchViewModelDefinition
        val options3 = module.a(false)
        val list3 = emptyList<KClass<*>>()
        // definitionQualifier is the same object as qualifier, and the blocks below use the two
        // interchangeably.
        val definitionQualifier = qualifier
        val beanDefinition3 = o8.a_2(definitionQualifier, SearchViewModel::class, definition3, kind, list3, options3)
        r8.b_2.a(hashSet, beanDefinition3)
        k8.a_2.a(beanDefinition3)

        val definition4 = SelectListViewModelDefinition
        val options4 = module.a(false)
        val list4 = emptyList<KClass<*>>()
        val beanDefinition4 = o8.a_2(definitionQualifier, SelectListViewModel::class, definition4, kind, list4, options4)
        r8.b_2.a(hashSet, beanDefinition4)
        k8.a_2.a(beanDefinition4)

        val definition5 = MailDetailViewModelDefinition
        val options5 = module.a(false)
        val list5 = emptyList<KClass<*>>()
        val beanDefinition5 = o8.a_2(definitionQualifier, MailDetailViewModel::class, definition5, kind, list5, options5)
        r8.b_2.a(hashSet, beanDefinition5)
        k8.a_2.a(beanDefinition5)

        val definition6 = AddMailViewModelDefinition
        val options6 = module.a(false)
        val list6 = emptyList<KClass<*>>()
        val beanDefinition6 = o8.a_2(definitionQualifier, AddMailViewModel::class, definition6, kind, list6, options6)
        r8.b_2.a(hashSet, beanDefinition6)
        k8.a_2.a(beanDefinition6)

        val definition7 = MailBoxViewModelDefinition
        val options7 = module.a(false)
        val list7 = emptyList<KClass<*>>()
        val beanDefinition7 = o8.a_2(definitionQualifier, MailBoxViewModel::class, definition7, kind, list7, options7)
        r8.b_2.a(hashSet, beanDefinition7)
        k8.a_2.a(beanDefinition7)

        val definition8 = TestTab2ViewModelDefinition
        val options8 = module.a(false)
        val list8 = emptyList<KClass<*>>()
        val beanDefinition8 = o8.a_2(definitionQualifier, TestTab2ViewModel::class, definition8, kind, list8, options8)
        r8.b_2.a(hashSet, beanDefinition8)
        k8.a_2.a(beanDefinition8)

        // This object is named Factory, unlike the others, yet it is used exactly like the
        // Definition objects.
        val definition9 = TestTabViewModelFactory
        val options9 = module.a(false)
        val list9 = emptyList<KClass<*>>()
        val beanDefinition9 = o8.a_2(definitionQualifier, TestTabViewModel::class, definition9, kind, list9, options9)
        r8.b_2.a(hashSet, beanDefinition9)
        k8.a_2.a(beanDefinition9)

        val definition10 = TestListViewModelDefinition
        val options10 = module.a(false)
        val list10 = emptyList<KClass<*>>()
        val beanDefinition10 = o8.a_2(definitionQualifier, TestListViewModel::class, definition10, kind, list10, options10)
        r8.b_2.a(hashSet, beanDefinition10)
        k8.a_2.a(beanDefinition10)

        val definition11 = TestViewModelDefinition
        val options11 = module.a(false)
        val list11 = emptyList<KClass<*>>()
        val beanDefinition11 = o8.a_2(definitionQualifier, TestViewModel::class, definition11, kind, list11, options11)
        r8.b_2.a(hashSet, beanDefinition11)
        k8.a_2.a(beanDefinition11)

        val definition12 = VipViewModelDefinition
        val options12 = module.a(false)
        val list12 = emptyList<KClass<*>>()
        val beanDefinition12 = o8.a_2(definitionQualifier, VipViewModel::class, definition12, kind, list12, options12)
        r8.b_2.a(hashSet, beanDefinition12)
        k8.a_2.a(beanDefinition12)

        val definition13 = HomePageViewModelDefinition
        val options13 = module.a(false)
        val list13 = emptyList<KClass<*>>()
        val beanDefinition13 = o8.a_2(definitionQualifier, HomePageViewModel::class, definition13, kind, list13, options13)
        r8.b_2.a(hashSet, beanDefinition13)
        k8.a_2.a(beanDefinition13)

        val definition14 = MineViewModelDefinition
        val options14 = module.a(false)
        val list14 = emptyList<KClass<*>>()
        val beanDefinition14 = o8.a_2(definitionQualifier, MineViewModel::class, definition14, kind, list14, options14)
        r8.b_2.a(hashSet, beanDefinition14)
        k8.a_2.a(beanDefinition14)

        val definition15 = HomeTabViewModelDefinition
        val options15 = module.a(false)
        val list15 = emptyList<KClass<*>>()
        val beanDefinition15 = o8.a_2(definitionQualifier, HomeTabViewModel::class, definition15, kind, list15, options15)
        r8.b_2.a(hashSet, beanDefinition15)
        k8.a_2.a(beanDefinition15)
    }
}
